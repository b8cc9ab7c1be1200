// Stand-in for the MotionToast library (www.sanju.motiontoast), which no registry serves.
// Written from its callers (mvvm/common/SharedData.java); only what they use.
package www.sanju.motiontoast;

public enum MotionToastStyle {
    ERROR, WARNING, SUCCESS
}
