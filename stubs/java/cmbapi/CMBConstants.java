package cmbapi;

/**
 * Stand-in for the bank SDK's CMBConstants (vendor jar, not available): the log tag.
 */
public class CMBConstants {
    public static final String TAG = "CMBSDK";
}
