package cmbapi;

/**
 * Stand-in for the bank SDK's CMBResponse (vendor jar, not available): the page's answer.
 */
public class CMBResponse {
    public int respCode;
    public String respMsg;
}
