/*
 * Holds one live record per data source: a leg record and a motor record for each side, a system
 * record, two MiDataRecord entries and a WstDataRecord. All of them are created once in the
 * constructor and exposed as public fields, so callers update and read them in place.
 */
package com.norvavel.cpp.app.data.streaming;

import com.yr.lib.cli.smf.MiDataRecord;
import com.yr.lib.wst.WstDataRecord;

public class DataContainer {


    public LegDataRecord legDataR;
    public LegDataRecord legDataL;
    public LegDataRecord[] legData;//Left and right leg data @see com.norvavel.cpp.app.data.streaming.LegDataRecord

    public MotorDataRecord motorDataL;
    public MotorDataRecord motorDataR;
    public MotorDataRecord[] motorData; //Left and right motor data @see com.norvavel.cpp.app.data.streaming.MotorDataRecord

    public SystemDataRecord systemData; //System data @see com.norvavel.cpp.app.data.streaming.SystemDataRecord
    public MiDataRecord[] miData;      //@see com.yr.lib.cli.smf.MiDataRecord
    public WstDataRecord wstData; //@see com.yr.lib.wst.WstDataRecord



    public DataContainer() {
        legDataR = new LegDataRecord(YrApi.Packet.SIDE_RIGHT);
        legDataL = new LegDataRecord(YrApi.Packet.SIDE_LEFT);
        motorDataR = new MotorDataRecord(YrApi.Packet.SIDE_RIGHT);
        motorDataL = new MotorDataRecord(YrApi.Packet.SIDE_LEFT);

        // The arrays hold the same objects as the side fields, left first, so a write through
        // either path is seen through the other.
        legData = new LegDataRecord[]{legDataL,legDataR};
        motorData = new MotorDataRecord[]{motorDataL,motorDataR};
        systemData = new SystemDataRecord();
        miData = new MiDataRecord[2];
        miData[0] = new MiDataRecord(0);
        miData[1] = new MiDataRecord(1);
        wstData = new WstDataRecord(20.0f);
    }
}
