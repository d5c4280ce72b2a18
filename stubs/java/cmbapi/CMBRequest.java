package cmbapi;

/**
 * Stand-in for the bank SDK's CMBRequest (vendor jar, not available): the page to open and what to send it.
 */
public class CMBRequest {
    public String CMBH5Url;
    /** "POST" posts requestData as the body; otherwise it is appended to the URL as a query. */
    public String method;
    public String requestData;
}
