package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's OnCompressListener (library not served here): progress of one compression.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
