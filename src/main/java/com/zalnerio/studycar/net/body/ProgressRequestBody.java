/*
 * Streams a file into an OkHttp request in 2048-byte chunks and calls the listener after each
 * chunk with the share sent so far. contentLength reports the file size, which matches what
 * writeTo sends as long as the file does not change during the upload.
 */
package com.zalnerio.studycar.net.body;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * File request body that reports the upload progress in percent.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File mFile;
    private final String mContentType;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Computed in long before the cast: with a 5000-byte file, the first chunk gives
                // 100*2048/5000 = 40, the second 81 and the last 100.
                mListener.onProgressUpdate((int) (100 * uploaded / fileLength));
            }
        } catch (IOException e) {
            // Failures to open, read or write all reach onError, and the exception is then
            // rethrown so the call still fails; onFinish runs only after the whole file is
            // written.
            mListener.onError();
            throw e;
        }
        mListener.onFinish();
    }
}
