package cmbapi;

/**
 * Stand-in for the bank SDK's CMBWebViewListener (vendor jar, not available).
 */
public interface CMBWebViewListener {

    /** The page finished with this answer. */
    void onClosed(int respCode, String respMsg);

    void onTitleChanged(String title);
}
