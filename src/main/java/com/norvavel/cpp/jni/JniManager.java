/*
 * Java side of a native analysis library with three processor groups: short-term gait indices,
 * long-term gait analysis and mi processing, each with create, delete and update calls. The
 * library loads once when the class is initialized, before any native method can run. cleanup and
 * cleanupMi call the matching native delete and then zero objPtr.
 */
package com.norvavel.cpp.jni;

@SuppressWarnings("UnusedReturnValue")
public class JniManager {
  public final static String TAG = JniManager.class.getSimpleName();

  static {
    // A missing library throws UnsatisfiedLinkError during class initialization, so no instance
    // can be created.
    System.loadLibrary("yr_app_analysis");
  }

  private JniAppData appData;
  private long objPtr = 0;

  public JniManager() {
    // Starts with an all-zero JniAppData, which setAppData can replace.
    appData = new JniAppData();
  }

  public void cleanup() {
    deleteCppObject();
    objPtr = 0;
  }

  public void cleanupMi() {
    deleteCppObjectMiProcessor();
    objPtr = 0;
  }

  // setters and getters
  public void setAppData(JniAppData appData) {
    this.appData = appData;
  }

  public JniAppData getAppData() {
    return appData;
  }

  //short-term gait index processor
  public native long createCppObject();

  public native long deleteCppObject();

  public native JniAppData updateCppObject(JniHumanData hr);

  //long-term gait index processor
  public native long createCppObjectGaitAnalysis();

  public native long deleteCppObjectGaitAnalysis();

  public native JniGaitData sessionEndUpdate();

  public native long addEulerAngles(float angle0, float angle1, float angle2, float angle3, float angle4, float angle5,
                                    float angle6, float angle7, float angle8, float angle9, float angle10, float angle11,
                                    float[] ankle_pitch, float[] velocity, float loadcell, float loadcell_threshold);

  //mi analysis
  public native long createCppObjectMiProcessor();

  public native long deleteCppObjectMiProcessor();

  public native MiData updateCppObjectMiProcessor(MiData miData);
}
