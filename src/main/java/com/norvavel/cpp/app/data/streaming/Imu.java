/*
 * Stores gyro, accelerometer and angle readings for one IMU, three axes each, plus scalar gyro,
 * accel and angle fields that setAxisValues keeps equal to axis 2. Values enter through
 * setAxisValues or set, and toString formats the accel and gyro arrays.
 */
package com.norvavel.cpp.app.data.streaming;

import com.google.gson.annotations.Expose;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.lib.utils.DecimalPoint;

public class Imu {
    @Expose
    public float[] gyroArray;
    @Expose
    public float[] accelArray;
    public float[] angleArray; //not sent
    public float angle = 0;
    public float accel = 0;
    public float gyro = 0;

    public Imu() {
        init();
    }

    /**
     * Copies the three arrays element by element, while the scalar fields keep their zero start
     * values.
     */
    public Imu(Imu in) {
        this.init();
        for(int i=0;i<3;i++){
            gyroArray[i] = in.gyroArray[i];
            accelArray[i] = in.accelArray[i];
            angleArray[i] = in.angleArray[i];
        }
    }

    private void init() {
        gyroArray = new float[3];
        accelArray = new float[3];
        angleArray = new float[3]; //not sent

    }

    /**
     * Fills only the scalars, and the gyro value from YrApi.convertToFloat is divided by 10.
     */
    public void set(short ang, short g, short acc) {
        angle = YrApi.convertToFloat(ang);
        accel = YrApi.convertToFloat(acc);
        gyro = YrApi.convertToFloat(g) / 10;
    }

    public void setZero(){
        for(int i=0;i<3;i++){
            setAxisValues(i,0,0);
        }
    }

    public String toString()
    {
        String out = "";
        out += YrConstants.floatArrayToString(accelArray,"accel",DecimalPoint.SEVEN) + " ";
        out += YrConstants.floatArrayToString(gyroArray,"gyro",DecimalPoint.SEVEN);
        return out;
    }

    public void setAxisValues(int i,float g, float acc) {
        setAxisValues(i, g, acc, 0);
    }
    /**
     * An index of 3 or more is ignored. Writing axis 2 also refreshes the scalars, so after such a
     * call they match that axis.
     */
    public void setAxisValues(int i,float g, float acc, float angle) {
        if(i >= 3) return;
        gyroArray[i] = g;
        accelArray[i] = acc;
        angleArray[i] = angle;

        if(i == 2) {
            gyro = g;
            accel = acc;
            this.angle = angle;
        }

    }
}
