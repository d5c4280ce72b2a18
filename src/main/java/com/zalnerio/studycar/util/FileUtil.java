/*
 * Static helpers for files and images, plus a replayer for recorded drive logs. The file helpers
 * create and delete directories, save bitmaps and encode them as Base64, read raw resources and
 * convert Chinese text to pinyin. DownloadFile streams a URL to disk on a worker thread and
 * reports progress through the main-looper handler to a CallBack. For replay, parseFile
 * decompresses a gzip log and fills shared static collections with timestamped sensor lines and
 * project records. A daemon thread then runs send, which feeds each line at its recorded time to
 * dealKpldt, dealGGA or dealKSXT; these update the location manager and post EventBus events. The
 * collections only grow, so FileInitialization must run before each new parse; the stop flag and
 * replayGeneration end old replay threads, and setIdx restarts replay from a chosen second.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.bean.KplEvent;
import com.zalnerio.studycar.exam.bean.SignalBean;
import com.zalnerio.studycar.exam.manager.Calculator;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.exam3d.bean.ProjectsBean;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import kotlin.Pair;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class FileUtil {
    /**
     * Set by parseFile and used from the replay thread. It gets FileFinish once parsing ends,
     * FileProgress for each replayed line and FileException when parsing or replay fails, so these
     * callbacks arrive on worker threads.
     */
    static FileCallBack fileCallBack;

    /**
     * FileProgress gets whole seconds since the first sensor timestamp and the same value as
     * "mm:ss". FileFinish gets the sensor line list and the total recorded length.
     */
    public interface FileCallBack {
        void FileProgress(int prog, String timeString);

        void FileFinish(List<String> list, String timeString);

        void FileException();
    }

    /**
     * Kept only so the download thread can show failure tips; DownloadFile replaces it on every
     * call.
     */
    static Context mContext;
    //保存地址
    private static String mSavePath;
    //下载地址
    private static String mUrl;
    //私有变量
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_ADUIO = 2;
    private static final int TYPE_VIDEO = 3;
    //下载中
    private static final int DOWNLOAD = 1;
    //下载成功
    private static final int DOWNLOAD_FINISH = 2;
    //下载失败
    private static final int DOWNLOAD_Exception = 3;
    //私有变量
    private static boolean cancelUpdate; // 是否取消更新
    //下载进度
    private static int progress;//下载进度标记
    /**
     * Holds one download listener at a time. A second DownloadFile call replaces it, and it also
     * replaces mSavePath and mUrl, which a running download thread reads.
     */
    private static CallBack callBack;
    /**
     * Bound to the main looper: FileUtil may first be loaded on a worker thread (the area lists are
     * read off the main thread), which has no looper. Callbacks run there, not on the download thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        // progress and mSavePath are read when the message is handled, not when it was posted, so
        // a queued DOWNLOADING message can report a later percentage than the one it was sent for.
        @Override
        public void handleMessage(Message msg) {
            //按下载状态分发回调
            switch (msg.what) {
                case DOWNLOAD:
                    callBack.DOWNLOADING(progress);
                    break;
                case DOWNLOAD_FINISH:
                    callBack.DOWNLOAD_FINISH(mSavePath);
                    break;
                case DOWNLOAD_Exception:
                    callBack.DOWNLOAD_Exception();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * mkdirs also creates any missing parent directories. Its result is ignored, so a failed
     * creation goes unnoticed here.
     */
    public static void createFileDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 删除指定文件
     */

    public static void delFile(String filePath) {
        // Only regular files are deleted; a directory at this path is left alone, and a failed
        // delete is silent.
        File myFilePath = new File(filePath);
        if (myFilePath.exists() && myFilePath.isFile()) {
            try {
                myFilePath.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除指定目录下的所有文件
     */
    public static String delAllFile(String path) {
        // Empties the directory but keeps the directory itself. Files are deleted, and each
        // subdirectory is emptied and then removed through delFolder. The returned status string
        // tells a missing or non-directory path apart from a finished clean-up.
        File file = new File(path);
        if (!file.exists()) {
            return "暂时没有可清理的缓存文件";
        }
        if (!file.isDirectory()) {
            return "暂时没有可清理的缓存文件";
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            System.out.println(path + tempList[i]);
            // Avoids a doubled separator when the caller's path already ends with one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // delFolder empties the folder again before removing it, so this first pass leaves
                // it empty and the second finds nothing to delete.
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);//再删除空文件夹
            }
        }
        return "清理完成";
    }

    /**
     * 删除指定的文件夹
     *
     * @param folderPath 文件夹完整绝对路径
     */
    public static void delFolder(String folderPath) {
        // File.delete only removes empty directories, so the contents must be deleted first for
        // the folder delete to succeed.
        try {
            delAllFile(folderPath);
            java.io.File myFilePath = new java.io.File(folderPath);
            myFilePath.delete();
        } catch (Exception e) {
            System.out.println("删除文件夹操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 根据bitmap生成指定路径文件
     */
    public static File saveFileByBitmap(Bitmap bitmap, String path, String pathFull) {
        // path is the parent directory and pathFull the target file. mkdir creates only one level,
        // so path's own parent must already exist. Returns null when JPEG compression reports
        // failure or any stream error occurs.
        File file2 = new File(path);
        if (!file2.exists()) {
            file2.mkdir();
        }
        File file = new File(pathFull);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            if (!saved) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Log.e("xuan", "saveFileByBitmap: " + file.getAbsolutePath());
        return file;
    }

    /**
     * @desp 获取sd卡中或手机中的保存目录
     */
    public static String getSaveDirectory(String dirName) {
        // Works only while external storage reports the "mounted" state. For dirName "logs" the
        // result is the storage root plus "/logs/", always with a trailing slash. Returns null
        // when storage is unavailable or the directory cannot be created.
        String directoryPath = null;

        if (Environment.getExternalStorageState().equals("mounted")) {
            directoryPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/" + dirName + "/";
        } else {
            return null;
        }

        File dirFile = new File(directoryPath);
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            return null;
        }

        return directoryPath;
    }


    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/a06.wav
     * @param newPath String 复制后路径 如：f:/fdfds.wav
     */
    private static void copyFile(String oldPath, String newPath) {
        // Copies in 1444-byte chunks and prints the running byte total after each chunk. A missing
        // source does nothing, and exceptions are only printed, so callers get no failure signal.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) {
                //文件存在时
                InputStream inStream = new FileInputStream(oldPath);
                //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread;
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片到系统相册
     */
    public static File saveImageToGallery2(Context context, Bitmap bitmap) {
        // A null bitmap shows a toast and returns null. Otherwise it writes a quality-100 JPEG
        // named by the current milliseconds under the storage root's "image" folder, inserts it
        // into MediaStore and asks the media scanner to index it. A failed MediaStore insert is
        // only logged, and the written file is still returned.
        if (bitmap == null) {
            ToastUtil.showToast(context, context.getString(R.string.creating_qr_code));
            return null;
        }
        //SD卡根目录下的image文件夹
        File file = new File(Environment.getExternalStorageDirectory(), "image");
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File dest = new File(file, fileName);
        try {
            FileOutputStream out = new FileOutputStream(dest);
            //Compress是压缩接口
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (!saved) {
                return null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }

        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    dest.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + dest.getAbsolutePath())));
        return dest;
    }


    /**
     * Replay state filled by parseGzipFile and cleared by FileInitialization: the raw sensor lines
     * in file order, each still ending in ",<timestamp>".
     */
    private static List<String> list = new ArrayList<>();
    /**
     * Project START records keyed by start timestamp; the TreeMap keeps them in time order.
     */
    private static Map<Long, ProjectsBean> projectDataMap = new TreeMap<>();
    /**
     * MISTAKE records keyed by their timestamp, also in time order.
     */
    private static Map<Long, ProjectsBean> markMap = new TreeMap<>();
    /**
     * Timestamps of the sensor lines in file order. Index 0 is the zero point for every seconds
     * offset in this class.
     */
    private static List<Long> timeList = new ArrayList<>();
    private static List<ProjectsBean> projectsList = new ArrayList<>();
    private static List<ProjectsBean> fractionList = new ArrayList<>();
    /**
     * Maps a list index to a timestamp. A MISTAKE line overwrites the entry of the sensor line
     * just before it.
     */
    private static Map<Integer, Long> projectsTime = new HashMap<>();
    private static Map<Integer, String> projectsTimeDetails = new HashMap<>();
    /**
     * Route, score and time text taken from fields 1 to 3 of the RESULT line. They keep their
     * values until FileInitialization empties them.
     */
    static String licheng = "", fen = "", zTime = "";
    /**
     * Maps a project code to the name stored in each START and MISTAKE bean. A code with no entry
     * gives the bean a null name. setProjectMap can replace the whole map before a parse.
     */
    public static Map<String, String> projectMap = new HashMap<String, String>() {
        {
            put("40100", "\u4e0a\u8f66\u51c6\u5907");
            put("41600", "\u591c\u95f4\u884c\u9a76");
            put("40200", "\u8d77\u6b65");
            put("40400", "\u52a0\u51cf\u6863");
            put("41000", "\u4eba\u884c\u6a2a\u9053");
            put("41200", "\u516c\u4ea4\u8f66\u7ad9");
            put("41100", "\u5b66\u6821");
            put("40700", "\u8def\u53e3\u76f4\u884c");
            put("41500", "\u6389\u5934");
            put("40800", "\u5de6\u8f6c\u5f2f");
            put("40900", "\u53f3\u8f6c\u5f2f");
            put("41400", "\u8d85\u8f66");
            put("40500", "\u53d8\u66f4\u8f66\u9053");
            put("41300", "\u4f1a\u8f66");
            put("40300", "\u76f4\u7ebf\u884c\u9a76");
            put("40601", "\u4e2d\u9014\u9760\u8fb9\u505c\u8f66");
            put("40600", "\u7ed3\u675f\u8003\u8bd5\u9760\u8fb9\u505c\u8f66");
            put("41700", "\u7981\u505c\u533a");
            put("41001", "\u4eba\u884c\u6a2a\u9053\u6709\u4eba");
            put("50001", "\u7167\u660e\u826f\u597d");
            put("50002", "\u7167\u660e\u4e0d\u826f");
            put("20100", "\u5012\u8f66\u5165\u5e93");
            put("20400", "\u4fa7\u65b9\u505c\u8f66");
            put("20300", "\u5761\u9053\u8d77\u6b65");
            put("20600", "\u66f2\u7ebf\u884c\u9a76");
            put("20700", "\u76f4\u89d2\u8f6c\u5f2f");
            put("0", "\u5168\u5c40\u4e8b\u4ef6");
            put("41800", "\u72ec\u7acb\u8bed\u97f3\u533a");
            put("50003", "\u8def\u53e3\u76f4\u884c\u5907\u7528\u9879\u76ee");
            put("50004", "\u5de6\u8f6c\u5f2f\u5907\u7528\u9879\u76ee");
            put("50005", "\u53f3\u8f6c\u5f2f\u5907\u7528\u9879\u76ee");
            put("50006", "\u6389\u5934\u5907\u7528\u9879\u76ee");
            put("1", "\u4e0b\u9762\u5c06\u8fdb\u884c\u6a21\u62df\u591c\u95f4\u884c\u9a76\u706f\u5149\u7684\u8003\u8bd5\uff0c\u8bf7\u5728\u4e94\u79d2\u5185\u505a\u51fa\u76f8\u5e94\u7684\u706f\u5149\u64cd\u4f5c");
            put("2", "\u5728\u7167\u660e\u4e0d\u826f\u9053\u8def\u4e0a\u884c\u9a76");
            put("3", "\u5728\u65e0\u7167\u660e\u7684\u9053\u8def\u4e0a\u884c\u9a76");
            put("4", "\u5728\u7167\u660e\u826f\u597d\u7684\u9053\u8def\u884c\u9a76");
            put("5", "\u4e0e\u673a\u52a8\u8f66\u4f1a\u8f66");
            put("6", "\u901a\u8fc7\u4ea4\u901a\u4fe1\u53f7\u706f\u63a7\u5236\u7684\u8def\u53e3");
            put("7", "\u540c\u65b9\u5411\u8fd1\u8ddd\u79bb\u8ddf\u8f66\u884c\u9a76");
            put("8", "\u901a\u8fc7\u62f1\u6865");
            put("9", "\u901a\u8fc7\u6025\u5f2f");
            put("10", "\u8d85\u8f66");
            put("11", "\u901a\u8fc7\u5761\u8def");
            put("12", "\u901a\u8fc7\u4eba\u884c\u6a2a\u9053");
            put("13", "\u901a\u8fc7\u6ca1\u6709\u4ea4\u901a\u4fe1\u53f7\u706f\u63a7\u5236\u7684\u8def\u53e3");
            put("14", "\u5728\u8def\u8fb9\u4e34\u65f6\u505c\u8f66");
            put("15",
                    "\u6a21\u62df\u591c\u95f4\u706f\u5149\u4f7f\u7528\u8003\u8bd5\u7ed3\u675f\uff0c\u8bf7\u5728\u5173\u95ed\u6240\u6709\u706f\u5149\u540e\u8d77\u6b65");
            put("16", "\u8bf7\u5f00\u542f\u524d\u7167\u706f");
        }
    };
    /**
     * Checked on every pass of send's loop; while true, any running replay exits.
     */
    public static volatile boolean stop = false;
    /**
     * Each replay thread copies this value when it starts and quits as soon as it changes. Old
     * threads therefore stop even if stop goes back to false before they look at it.
     */
    private static volatile int replayGeneration = 0;
    /**
     * While true, send sleeps timeOffset per pass without advancing its clock, so replay resumes
     * at the same line.
     */
    private static boolean paused = false;
    static int idx = 0;

    //获取时间差（秒）
    public static int getLength(int idx) {
        // Whole seconds from the first sensor timestamp to the one at idx, truncated: a gap of
        // 2500 ms gives 2. An empty list gives 0.
        if (timeList.isEmpty()) {
            return 0;
        }
        return (int) ((timeList.get(idx) - timeList.get(0)) / 1000);
    }

    //获取时间差（秒）
    public static int getLengthLong(long l) {
        // Same offset for any timestamp; a time before the first sensor line gives a negative
        // result.
        if (timeList.isEmpty()) {
            return 0;
        }
        return (int) ((l - timeList.get(0)) / 1000);
    }

    /**
     * 将bitmap保存为PNG文件，返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap) {
        // Writes a PNG named by the current milliseconds into the "image" folder and returns its
        // absolute path. On failure it deletes the partial file and returns null.
        File sketchDir = new File(Environment.getExternalStorageDirectory(), "image");
        if (!sketchDir.exists()) {
            sketchDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File dest = new File(sketchDir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(dest);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!saved) {
                dest.delete();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dest.delete();
            return null;
        }
        readPictureDegree(dest.getAbsolutePath());
        return dest.getAbsolutePath();
    }

    /**
     * 获取指定名称的PNG文件路径，文件不存在时用bitmap生成
     */
    public static String getDesignationFilePath(String name, Bitmap bitmap) {
        // Works as a cache keyed by name: if "<name>.png" already exists its path is returned and
        // bitmap is never touched. Otherwise it is written like saveBitmap, and a failed write is
        // deleted and gives null.
        File sketchDir = new File(Environment.getExternalStorageDirectory(), "image");
        if (!sketchDir.exists()) {
            sketchDir.mkdir();
        }
        String fileName = name + ".png";
        File dest = new File(sketchDir, fileName);
        if (dest.exists()) {
            return dest.getAbsolutePath();
        }
        try {
            FileOutputStream out = new FileOutputStream(dest);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!saved) {
                dest.delete();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dest.delete();
            return null;
        }
        readPictureDegree(dest.getAbsolutePath());
        return dest.getAbsolutePath();
    }

    /**
     * 读取图片的旋转角度
     */
    public static int readPictureDegree(String path) {
        // Only the three EXIF rotate tags give a non-zero angle of 90, 180 or 270. Flip and
        // transpose orientations, a missing tag and a read failure all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Log.i("zx", "读取角度-" + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("zx", "readPictureDegree: " + degree);
        return degree;
    }

    /**
     * Returns a File named by the current milliseconds inside the "image" folder; only the folder
     * is created, not the file.
     */
    public static File createImageFileForEdit() {
        File sketchDir = new File(Environment.getExternalStorageDirectory(), "image");
        if (!sketchDir.exists()) {
            sketchDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        return new File(sketchDir, fileName);
    }

    /**
     * A null or empty path counts as not existing.
     */
    public static boolean isExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * 读取文件的全部字节
     */
    public static byte[] getBytesFromFile(File file) throws IOException {
        // Files longer than Integer.MAX_VALUE are rejected because they cannot fit in one array.
        // read may return fewer bytes than asked, so the loop keeps reading: a 10-byte file read
        // as 6 then 4 bytes ends with offset 10. If the stream ends early, offset stays below size
        // and an IOException is thrown.
        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            throw new IOException("File is to large " + file.getName());
        }
        InputStream is = new FileInputStream(file);
        int size = (int) length;
        byte[] bytes = new byte[size];
        int offset;
        int numRead;
        for (offset = 0; offset < size; offset += numRead) {
            numRead = is.read(bytes, offset, size - offset);
            if (numRead < 0) {
                break;
            }
        }
        if (offset < size) {
            is.close();
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * Reads the pcacode raw resource with the platform default charset and ends every line with
     * '\n', including the last. An IOException stops reading and returns what was read so far. The
     * whole text is also logged.
     */
    public static String DiQudata(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        InputStream inputStream = context.getResources().openRawResource(R.raw.pcacode);
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String s;
            while ((s = reader.readLine()) != null) {
                stringBuilder.append(s).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("1111", stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Same as DiQudata, reading the bmcity raw resource.
     */
    public static String DiQudata1(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        InputStream inputStream = context.getResources().openRawResource(R.raw.bmcity);
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String s;
            while ((s = reader.readLine()) != null) {
                stringBuilder.append(s).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("1111", stringBuilder.toString());
        return stringBuilder.toString();
    }

    public interface downImglis {
        void succ();

        void imgonError();
    }

    /**
     * InputStream转Bitmap
     *
     * @param inputStream
     * @return Bitmap
     */
    public static Bitmap convertInputStreamToBitmap(InputStream inputStream) {
        // A null stream gives null. Data that cannot be decoded also gives null from decodeStream.
        // The stream is not closed here, so the caller keeps ownership of it.
        if (null == inputStream) {
            return null;
        }
        return BitmapFactory.decodeStream(inputStream);
    }


    /**
     * 获取第一个汉字首字母
     *
     * @param str
     * @return
     */
    public static String getFirstLetter(String str) {
        // Characters above 128 become the first letter of their first uppercase toneless pinyin
        // reading, other characters are kept as they are, and whitespace is dropped. After
        // non-letters are removed, the first letter is returned: "北京" builds "BJ" and returns "B",
        // and "3号" builds "3H" and returns "H". If no letter is left, substring throws
        // StringIndexOutOfBoundsException.
        StringBuilder convert = new StringBuilder();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (char word : str.trim().toCharArray()) {
            if (!Character.isWhitespace(word)) {
                if (word > 128) {
                    try {
                        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word, format);
                        if (pinyinArray != null) {
                            convert.append(pinyinArray[0].charAt(0));
                        }
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                } else {
                    convert.append(word);
                }
            }
        }

        String pinyin = convert.toString();
        pinyin = pinyin.replaceAll("[^a-zA-Z]", "");
        return pinyin.substring(0, 1);
    }


    /**
     * 把输入的汉字转换成拼音（小写）
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String converterToFirstSpell(String chines) {
        // Returns the full lowercase toneless pinyin of each character, not just initials: "北京"
        // gives "beijing". For characters with several readings, the first one listed is used. A
        // character above 128 with no pinyin is copied unchanged, and one that throws the format
        // exception is dropped.
        String pinyinName = "";
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinName += pinyinArray != null ? pinyinArray[0] : String.valueOf(nameChar[i]);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * @desp 下载文件
     */
    public static void DownloadFile(Context context, String saveFilename,
                                    String url, CallBack callBack) {
        //动态初始化 私有保存地址
        mContext = context;
        // Stores the arguments in shared static fields and starts a new thread, then returns at
        // once. Results come later through callBack on the main thread.
        mSavePath = saveFilename;
        mUrl = url;
        FileUtil.callBack = callBack;
        //开启子线程进行文件下载
        downloadApkThread da = new downloadApkThread();
        da.start();
    }

    /**
     * Reads mUrl and mSavePath when run starts and reports only through mHandler messages and
     * tips.
     */
    private static class downloadApkThread extends Thread {
        // downloadApkThread()类
        @Override
        public void run() {
            // run()方法
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // try1
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(mUrl);
                    // 创建连接
                    //获取URL连接
                    conn = (HttpURLConnection) url
                            .openConnection();
                    // Asking for the identity encoding keeps the body uncompressed, so
                    // getContentLength matches the bytes actually read. It is -1 when the server
                    // sends no length.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    Log.e("TAG22222222length", "run222++++++: " + length);
                    // 创建输入流
                    is = conn.getInputStream();

                    // Creates the target's parent directories so that the FileOutputStream can
                    // open the file.
                    File file = new File(mSavePath).getParentFile();
                    // 判断文件目录是否存在
                    if (file != null && !file.exists()) {
                        file.mkdirs();
                    }
                    File apkFile = new File(mSavePath);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;//检测长度
                    // 缓存
                    //初始化kb数
                    int mkb = 1024 * 1024;
                    byte buf[] = new byte[mkb];
                    // 写入到文件
                    // 进度更新
                    do {
                        // 循环读取流
                        int numread = is.read(buf);
                        // The final read returns -1 and is added to count before the loop exits.
                        // With length 1048576 and count 524288, progress is 50.
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // A read of zero or fewer bytes posts DOWNLOAD_FINISH and ends the loop.
                        // If cancelUpdate becomes true, the loop ends without a finish message.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);
                    // 点击取消就停止下载.
                    fos.close();//关闭相应的流
                    is.close();
                } else {
                    mHandler.sendEmptyMessage(DOWNLOAD_Exception);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();//取出文件出错
                mHandler.sendEmptyMessage(DOWNLOAD_Exception);
                ToolUtil.showTip(mContext, "请检查连接！");
            } catch (ConnectException e) {
                mHandler.sendEmptyMessage(DOWNLOAD_Exception);
                ToolUtil.showTip(mContext, "网络连接失败，请稍后再试！");
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWNLOAD_Exception);
                ToolUtil.showTip(mContext, "文件存储失败！准备前往浏览器下载");
            } finally {
                // Runs on every path, including after the normal closes above; closeQuietly skips
                // nulls and only logs close errors.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Null is ignored, and an IOException from close is printed rather than thrown.
     */
    static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //回调接口
    public interface CallBack {
        void DOWNLOAD_FINISH(String ItemURL);

        void DOWNLOADING(int prog);

        void DOWNLOAD_Exception();
    }

    public static Map<String, String> getProjectMap() {
        return projectMap;
    }

    /**
     * Replaces the code-to-name table used by later parses; beans already built keep their names.
     */
    public static void setProjectMap(Map<String, String> projectMap) {
        FileUtil.projectMap = projectMap;
    }

    /**
     * Needs API 26 for Files.newInputStream; on older versions it returns null without reading.
     * The whole compressed file is loaded into memory and decompressed by GZipUtils, then the
     * first UTF-8 line is returned, or null if the data is empty. An IOException is rethrown
     * unchecked with the path in its message.
     */
    public static String readFirstLineOfGzipFile(String filePath) {
        File file = new File(filePath);
        String firstLine = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try (
                    InputStream fileInputStream = Files.newInputStream(file.toPath());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream())  {

                byte[] buffer = new byte[1024];
                int bytesRead;

                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }

                byte[] decompressedBytes = GZipUtils.decompress(byteArrayOutputStream.toByteArray());

                try (InputStream inputStream = new ByteArrayInputStream(decompressedBytes)) {
                    try (
                            BufferedReader bufferedReader = new BufferedReader(
                                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                            )) {
                        firstLine = bufferedReader.readLine();
                    }
                }
            }catch (IOException e) {
                throw new RuntimeException("读取文件失败: " + filePath, e);
            }
        }
        return firstLine;
    }
    /**
     * Same read path as readFirstLineOfGzipFile, but returns every line with '\n' after each.
     * Below API 26 it returns an empty string.
     */
    public static String ReaderFile(String filePath) {
        File file = new File(filePath);
        StringBuilder stringBuilder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try (
                    InputStream fileInputStream = Files.newInputStream(file.toPath());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream())  {

                byte[] buffer = new byte[1024];
                int bytesRead;

                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }

                byte[] decompressedBytes = GZipUtils.decompress(byteArrayOutputStream.toByteArray());

                try (InputStream inputStream = new ByteArrayInputStream(decompressedBytes)) {
                    try (
                            BufferedReader bufferedReader = new BufferedReader(
                                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                            )) {
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append('\n');
                        }
                    }
                }
            } catch (IOException e){
                throw new RuntimeException(e);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Runs synchronously on the caller's thread and starts the replay thread at the end. A missing
     * file only prints a message and never calls the callback. An IOException calls FileException
     * and is then rethrown unchecked. The static collections are not cleared here, so
     * FileInitialization must be called first or the new records add to the old ones.
     */
    public static void parseFile(String path, FileCallBack callBack) {
        fileCallBack = callBack;
        File file = new File(path);
        if (!file.exists()) {
            System.out.println("请选择文件");
            return;
        }
        try {
            parseGzipFile(file);
        } catch (IOException e) {
            fileCallBack.FileException();
            throw new RuntimeException(e);
        }
    }

    public static List<Long> getTimeList() {
        return timeList;
    }

    /**
     * Returns the live list, which parseGzipFile and FileInitialization change.
     */
    public static List<String> getList() {
        return list;
    }

    /**
     * Replaces the list that later parses append to and that setIdx filters.
     */
    public static void setList(List<String> list) {
        FileUtil.list = list;
    }

    /**
     * Below API 26 nothing is parsed and no callback fires. The whole file is buffered,
     * decompressed by GZipUtils, and read line by line as UTF-8.
     */
    private static void parseGzipFile(File file) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                try (
                        InputStream fileInputStream = Files.newInputStream(file.toPath())
                ) {

                    byte[] buffer = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }

                    byte[] decompressedBytes = GZipUtils.decompress(byteArrayOutputStream.toByteArray());

                    try (InputStream inputStream = new ByteArrayInputStream(decompressedBytes)) {
                        try (
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                                )) {

                            String line;
                            while ((line = reader.readLine()) != null) {
                                if (StrKit.isEmpty(line)) continue;
                                // Sensor lines end in ",<timestamp>". For "...,1000" the time 1000
                                // goes into timeList and projectsTime under this line's list
                                // index.
                                if (line.startsWith("$GNGGA") || line.startsWith("$KSXT") || line.startsWith("$KPLDT")) {
                                    list.add(line);
                                    long time = Long.parseLong(line.substring(line.lastIndexOf(",") + 1));
                                    projectsTime.put(list.size() - 1, time);
                                    timeList.add(time);
                                } else if (line.startsWith("START:")) {
                                    // Splits on both '#' and ':', so index 1 is the project code
                                    // and index 2 the start time.
                                    String[] temp = StrKit.split(line, '#', ':');
                                    String start = temp[0];
                                    String code = temp[1];
                                    String time = temp[2];
                                    // Opening a new project marks every project whose end fraction
                                    // is still -1 as -2, so only the newest project can receive an
                                    // END.
                                    for (int i = 0; i < projectsList.size(); i++) {
                                        if (projectsList.get(i).getEndfraction() == -1) {
                                            projectsList.get(i).setEndfraction(-2);// 上一个没有结束
                                        }
                                    }
                                    String projectsName = projectMap.get(code);
                                    ProjectsBean projectData = new ProjectsBean();
                                    projectData.setProjectsName(projectsName);
                                    projectData.setProjectsID(code);
                                    projectData.setStartTime(Long.parseLong(time));
                                    projectData.setStartFraction(getLengthLong(Long.parseLong(time)));
                                    projectDataMap.put(Long.parseLong(time), projectData);
                                    // Index of the last sensor line read before this START, or -1
                                    // if none has come yet.
                                    projectData.setStartPos(list.size() - 1);
                                    projectsList.add(projectData);
                                } else if (line.startsWith("END:")) {
                                    String[] temp = StrKit.split(line, '#', ':');
                                    String end = temp[0];
                                    String code = temp[1];
                                    String time = temp[2];
                                    // Only the first project with this code whose end fraction is
                                    // still -1 is closed. After START A, START B, END A, project A
                                    // is already -2, so the END finds no match and changes
                                    // nothing.
                                    for (int i = 0; i < projectsList.size(); i++) {
                                        if (projectsList.get(i).getProjectsID().equals(code) && projectsList.get(i).getEndfraction() == -1) {
                                            projectsList.get(i).setEndTime(Long.parseLong(time));
                                            projectsList.get(i).setEndPos(list.size() - 1);
                                            projectsList.get(i).setEndfraction(getLengthLong(Long.parseLong(time)));
                                            break;
                                        }
                                    }
                                } else if (line.startsWith("MISTAKE#")) {
                                    // Fields split on '#': 1 is the time, 2 the code, 4 the points
                                    // text and 5 the description; field 3 is not read. Fewer than
                                    // six fields throws ArrayIndexOutOfBoundsException.
                                    String[] temp = StrKit.split(line, '#');
                                    String time = temp[1];
                                    String code = temp[2];

                                    String projectsName = projectMap.get(code);
                                    // Overwrites the timestamp stored for the last sensor line's
                                    // index with the mistake time.
                                    projectsTime.put(list.size() - 1, Long.parseLong(time));
                                    ProjectsBean projectData = new ProjectsBean();
                                    projectData.setProjectsName(projectsName);
                                    projectData.setProjectsID(code);
                                    projectData.setStartTime(Long.parseLong(time));
                                    projectData.setStartFraction(getLengthLong(Long.parseLong(time)));
                                    projectData.setContext(temp[5]);
                                    projectData.setFraction(temp[4]);
                                    fractionList.add(projectData);
                                    markMap.put(Long.parseLong(time), projectData);
                                } else if (line.startsWith("RESULT")) {
                                    String[] temp = StrKit.split(line, '#');
                                    String xiayi = temp[0];
                                    licheng = temp[1];
                                    fen = temp[2];
                                    zTime = temp[3];
                                }
                            }
                            // The duration runs from the first to the last sensor timestamp. With
                            // no sensor lines, getLength returns 0 and the text is "0:00". This
                            // callback fires before replay starts.
                            fileCallBack.FileFinish(list, second2Minute(timeList.size() - 1));
                            // Replay runs on a daemon thread so it never keeps the process alive;
                            // 200 ms is the sleep per pass while paused.
                            Thread thread1 = new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    send(list, 200);
                                }
                            };
                            thread1.setDaemon(true);
                            thread1.start();
                        }
                    }
                }
            }
        }
    }

    // 时间列表下标 → "mm:ss" 格式
    public static String second2Minute(int second) {
        int actualSecond = getLength(second);
        int secondPart = actualSecond % 60;
        if (secondPart == 0) {
            return actualSecond / 60 + ":00";
        }
        int minutePart = actualSecond / 60;

        String minuteStr = minutePart < 10 ? "0" + minutePart : "" + minutePart;
        String secondStr = secondPart < 10 ? "0" + secondPart : "" + secondPart;
        return minuteStr + ":" + secondStr;
    }

    // 通用方法：秒 → "mm:ss" 格式
    public static String second2Minute1(int second) {
        // Same formatting for a plain number of seconds: 65 gives "01:05" and 60 gives "1:00".
        int secondPart = second % 60;
        if (secondPart == 0) {
            return second / 60 + ":00";
        }
        int minutePart = second / 60;

        String minuteStr = minutePart < 10 ? "0" + minutePart : "" + minutePart;
        String secondStr = secondPart < 10 ? "0" + secondPart : "" + secondPart;
        return minuteStr + ":" + secondStr;
    }

    public static List<ProjectsBean> getProjectsList() {
        return projectsList;
    }

    public static List<ProjectsBean> getFractionList() {
        return fractionList;
    }

    public static String getLicheng() {
        return licheng;
    }

    public static String getFen() {
        return fen;
    }

    public static String getzTime() {
        return zTime;
    }

    static AtomicLong atomicLong = new AtomicLong(0L);

    /**
     * The replay clock starts at the first line's timestamp and moves forward 5 ms per 5 ms sleep,
     * so playback roughly follows recorded time. Each pass sends at most one line whose timestamp
     * has been reached: lines at 1000, 1000 and 1010 go out when the clock reads 1005, 1010 and
     * 1015. The loop ends when the list runs out, stop is set, the generation changes, or any
     * exception occurs, which calls FileException.
     */
    private static void send(List<String> list, long timeOffset) {
        int listSize = list.size();
        // An empty list returns before the loop and leaves isRunning as it was.
        if (list.isEmpty()) return;
        // 回放时钟，从第一条数据的时间开始
        AtomicLong atomicLong = new AtomicLong(0L);
        atomicLong.set(getTime(list.get(0)));
        // Snapshot used to notice a newer replay started by setIdx or FileInitialization.
        int generation = replayGeneration;
        for (int i = 0; i < listSize; ) {
            isRunning = true;
            if (stop || generation != replayGeneration) {
                break;
            }
            // Paused passes use continue before the clock moves, so the pause time is not counted
            // as elapsed replay time.
            if (paused) {
                try {
                    Thread.sleep(timeOffset);
                } catch (InterruptedException e) {
                }
                continue;
            }
            try {
                Thread.sleep(5);
                atomicLong.getAndAdd(5);
            } catch (InterruptedException e) {
            }
            long time = atomicLong.get();
            try {
                String s = list.get(i);
                int idex = s.lastIndexOf(",");
                long l = Long.parseLong(s.substring(idex + 1));
                if (l <= time) {
                    // Progress is measured from timeList's first entry, so after a seek it still
                    // shows the position within the whole recording.
                    int currentTime = getLengthLong(l);
                    fileCallBack.FileProgress(currentTime, second2Minute1(currentTime));
                    i++;
                    // Removes the appended ",<timestamp>" so the parsers see only the original
                    // sentence fields.
                    String data = s.substring(0, idex);
                    if (data.startsWith("$KPLDT")) {
                        dealKpldt(data);
                    } else if (data.startsWith("$GNGGA")) {
                        dealGGA(data);
                    } else if (data.startsWith("$KSXT")) {
                        dealKSXT(data);
                    }
                }
            } catch (Exception e) {
                fileCallBack.FileException();
                break;
            }
        }
        isRunning = false;
    }

    /**
     * Read by setIdx to decide whether a running replay must be stopped first.
     */
    private static boolean isRunning = false;

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean paused) {
        FileUtil.paused = paused;
    }

    /**
     * Stops any replay by setting stop and bumping the generation, then blocks the caller for 200
     * ms so the thread can see it. It then replaces every collection with a new instance, so lists
     * handed out earlier by the getters keep the old data. It leaves isRunning true, so the next
     * setIdx takes the stop-and-restart path.
     */
    public static void FileInitialization() {
        stop = true;
        replayGeneration++;
        isRunning = false;

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        stop = false;
        isRunning = true;
        idx = 0;
        list = new ArrayList<>();
        projectDataMap = new TreeMap<>();
        markMap = new TreeMap<>();
        timeList = new ArrayList<>();
        projectsList = new ArrayList<>();
        fractionList = new ArrayList<>();
        projectsTime = new HashMap<>();
        projectsTimeDetails = new HashMap<>();
        licheng = "";
        fen = "";
        zTime = "";
    }

    /**
     * Seeks replay to idx seconds. 0 replays the whole list; otherwise only lines strictly later
     * than the first timestamp plus idx*1000 are kept. With a first timestamp of 10000 and idx 3,
     * lines after 13000 remain. timeList must not be empty, because get(0) is read first. When a
     * replay is running, the caller blocks 200 ms after signalling it to stop before the new
     * thread starts.
     */
    public static void setIdx(int idx) {
        List<String> s1;
        long timeOnFile = timeList.get(0);
        if (idx == 0) {
            s1 = list;
            FileUtil.idx = 0;
        } else {
            s1 = list.stream().filter(s -> {
                int id = s.lastIndexOf(",");
                long time = Long.parseLong(s.substring(id + 1));
                return time > (timeOnFile + idx * 1000L);
            }).collect(Collectors.toList());
        }

        if (!isRunning) {
            isRunning = true;
            Thread thread1 = new Thread() {
                @Override
                public void run() {
                    super.run();
                    send(s1, 200);
                }
            };
            thread1.setDaemon(true);
            thread1.start();
        } else {
            stop = true;
            replayGeneration++;
            isRunning = false;

            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            stop = false;
            isRunning = true;
            Thread thread1 = new Thread() {
                @Override
                public void run() {
                    super.run();
                    send(s1, 200);
                }
            };
            thread1.setDaemon(true);
            thread1.start();
        }

    }

    /**
     * Parses the text after the last comma as a long, so a line without a numeric tail throws
     * NumberFormatException.
     */
    public static long getTime(String s) {
        int id = s.lastIndexOf(",");
        return Long.parseLong(s.substring(id + 1));
    }

    /**
     * Reads comma fields 1 to 28 in a fixed order: field 20 is the speed as a double and the rest
     * are ints. Fewer fields or non-numeric text throws, which ends the replay with FileException.
     * The filled SignalBean is posted in a KplEvent with code 500001.
     */
    public static void dealKpldt(String s) {
        String[] temp = s.split(",");
        SignalBean signalBean = new SignalBean();
        signalBean.setWidthLight(Integer.parseInt(temp[1]));
        signalBean.setLowLight(Integer.parseInt(temp[2]));
        signalBean.setHighLight(Integer.parseInt(temp[3]));
        signalBean.setLeftLight(Integer.parseInt(temp[4]));
        signalBean.setRightLight(Integer.parseInt(temp[5]));
        signalBean.setWarnLight(Integer.parseInt(temp[6]));
        signalBean.setBackLight(Integer.parseInt(temp[7]));
        signalBean.setFogLight(Integer.parseInt(temp[8]));
        signalBean.setDoor(Integer.parseInt(temp[9]));
        signalBean.setSeat(Integer.parseInt(temp[10]));
        signalBean.setSafetyBelt(Integer.parseInt(temp[11]));
        signalBean.setFootBrake(Integer.parseInt(temp[12]));
        signalBean.setHandBrake(Integer.parseInt(temp[13]));
        signalBean.setClutch(Integer.parseInt(temp[14]));
        signalBean.setHorn(Integer.parseInt(temp[15]));
        signalBean.setFireIgnited(Integer.parseInt(temp[16]));
        signalBean.setFire(Integer.parseInt(temp[17]));
        signalBean.setGear_num(Integer.parseInt(temp[18]));
        signalBean.setRotateSpeed(Integer.parseInt(temp[19]));
        signalBean.setSpeedKMH(Double.parseDouble(temp[20]));
        signalBean.setLeftFront(Integer.parseInt(temp[21]));
        signalBean.setRightFront(Integer.parseInt(temp[22]));
        signalBean.setLeftRear(Integer.parseInt(temp[23]));
        signalBean.setRightRear(Integer.parseInt(temp[24]));
        signalBean.setRearviewMirror(Integer.parseInt(temp[25]));
        signalBean.setObservationMirror(Integer.parseInt(temp[26]));
        signalBean.setIdentity(Integer.parseInt(temp[27]));
        signalBean.setFingerprint(Integer.parseInt(temp[28]));
        kplEvent = new KplEvent(500001);
        kplEvent.setSignalBean(signalBean);
        EventBus.getDefault().post(kplEvent);
    }

    public static void dealGGA(String s) {
        //拆分gga坐标信息
        String[] tempTime = s.split(",");
        if (tempTime.length < 10) {
            return;
        }
        // Latitude with its hemisphere (fields 2 and 3) and longitude with its hemisphere (fields
        // 4 and 5) are joined and converted by parseGGA. The pair's first value is used as
        // latitude and the second as longitude.
        Pair<Double, Double> lonLat = mCalculator.parseGGA(tempTime[2] + tempTime[3], tempTime[4] + tempTime[5]);
        rtkLongitude = lonLat.getSecond();
        rtkLatitude = lonLat.getFirst();

        // The application's serial position changes only when both coordinate fields are present,
        // but the rtk values above are replaced in every case.
        if (tempTime[2] != null && !tempTime[2].isEmpty() && tempTime[4] != null && !tempTime[4].isEmpty()) {
            app.serialLatitude = rtkLatitude;
            app.serialLongtitude = rtkLongitude;
        }

        // Altitude and fix quality keep their previous values when their fields are empty; quality
        // also goes to the location manager.
        if (tempTime[9] != null && !tempTime[9].isEmpty()) {
            rtkAltitude = Double.parseDouble(tempTime[9]);
        }
        if (tempTime[6] != null && !tempTime[6].isEmpty()) {
            rtkQuality = Integer.parseInt(tempTime[6]);
            mLocation.setQuality(rtkQuality);
        }
        Log.d("updateLocation", app.getBaseLocation().getPoint().x + "");

        // While the base location's x is 0, the map position is not updated.
        if (app.getBaseLocation().getPoint().x == 0) {
            return;
        }
        //实时显示地图定位位置
        Log.d("updateLocation", "gga:rtkLongitude:" + rtkLongitude + "rtkLatitude:" + rtkLatitude);
        // The update is stamped with the current wall-clock time, not the recorded timestamp.
        mLocation.updateLocation(rtkLongitude, rtkLatitude, rtkAltitude, 0, System.currentTimeMillis());
    }

    public static void dealKSXT(String s) {
        String[] temp = s.split(",");
        String courseAngle = null;
        String satelliteNum = null;
        String satelliteNumqi = null;
        boolean isKSXT = true;
        // The checksum is the XOR of every character after the leading '$' up to '*', compared
        // with the hex value after '*'. Fields are read only when it matches, so a sentence
        // without '*' or with a wrong sum changes nothing. Text after '*' that is not hex throws
        // NumberFormatException to the caller.
        if (temp[0].equals("$KSXT")) {
            //判断GCC校验位
            if (!s.contains("*")) {
                isKSXT = false;
            } else {
                int compareResult = 0x00;
                int indexOfEnd = s.indexOf("*");
                for (int i = 1; i < indexOfEnd; i++)
                    compareResult ^= s.charAt(i);
                isKSXT = (((compareResult % 0x10000) == Integer.parseInt(s.substring(indexOfEnd + 1), 16)));
                if (isKSXT) {
                    courseAngle = temp[5]; //角度
                    satelliteNum = temp[12]; //主天线星数
                    satelliteNumqi = temp[13]; //从天线星数
                }
            }
        }
        //实时显示地图定位位置
        if (courseAngle != null && !courseAngle.isEmpty()) {
            mLocation.setOrientation(Double.parseDouble(courseAngle));
        }
        // Both satellite counts must be present before they are stored and a KplEvent with code
        // 400001 is posted.
        if (satelliteNum != null && !satelliteNum.isEmpty()
                && satelliteNumqi != null && !satelliteNumqi.isEmpty()) {
            mLocation.setSatNumMaster(Integer.parseInt(satelliteNum));
            mLocation.setSatNumSlave(Integer.parseInt(satelliteNumqi));
            kplEvent = new KplEvent(400001);
            EventBus.getDefault().post(kplEvent);
        }
    }

    /**
     * Read once when FileUtil is initialised, so these hold MyApplocation.INSTANCE and its
     * location as they were at that moment.
     */
    static MyApplocation app = MyApplocation.INSTANCE;
    static LocationManager mLocation = app.location;
    /**
     * Latest values parsed by dealGGA, kept between sentences.
     */
    static Double rtkLongitude = 0.0, rtkLatitude = 0.0, rtkAltitude = 0.0;
    static int rtkQuality = 0;
    private static Calculator mCalculator = new Calculator();
    /**
     * Each dealKpldt or dealKSXT call replaces it with the event it posts.
     */
    private static KplEvent kplEvent = null;

    /**
     * 将图片转换成Base64编码的字符串
     */
    public static String fileToBase64(File file) {
        // Encodes the reduced JPEG from getSmallBitmapToBaos as Base64 without line breaks and
        // without a data-URI prefix; only the log line adds one. Returns null when the file cannot
        // be decoded.
        byte[] bitmapByte = getSmallBitmapToBaos(file.getAbsolutePath());
        if (bitmapByte == null) {
            return null;
        }
        String base64Data = Base64.encodeToString(bitmapByte, 0, bitmapByte.length, android.util.Base64.NO_WRAP);
        Log.e("fileToBase64:", "data:image/jpg;base64," + base64Data);

        return base64Data;
    }

    /**
     * Base64字符串转Bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Only the PNG data-URI prefix is removed; any other prefix stays in the text passed to
        // the decoder. decodeByteArray returns null when the bytes are not an image.
        base64 = base64.replace("data:image/png;base64,", "");
        byte[] bt = Base64.decode(base64, android.util.Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bt, 0, bt.length);

    }

    /**
     * 按原图宽高的1/3计算采样率解码图片，按旋转角度校正后压缩为JPEG字节数组
     */
    public static byte[] getSmallBitmapToBaos(String filePath) {
        // The first decode reads only the dimensions. The sample size then targets a third of each
        // side: 3000x2000 asks for 1000x666, and both ratios round to 3. The full decode follows,
        // the EXIF rotation is applied, and the result is compressed as quality-30 JPEG. An
        // undecodable file returns null.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //这个参数设置为true才有效
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, options.outWidth / 3, options.outHeight / 3);

        //这里一定要将其设置回false，因为之前我们将其设置成了true
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        if (bm == null) {
            return null;
        }
        //判断图片的旋转角度
        int degree = readPictureDegree(filePath);
        bm = rotateBitmap(bm, degree);
        byte[] byteArray;
        // 压缩图片
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
            byteArray = baos.toByteArray();
        } finally {
            if (null != baos) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArray;
    }

    /**
     * 旋转Bitmap
     */

    private static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // Rotates around the origin with filtering; createBitmap fits the rotated pixels into a
        // new bitmap, so 90 and 270 swap width and height.
        if (bitmap == null) return null;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix bitmapMatrix = new Matrix();
        bitmapMatrix.postRotate(rotate);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, bitmapMatrix, true);
    }

    /**
     * 计算图片的缩放值
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中较大的比率作为inSampleSize的值
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * 将图片保存到本地，并发广播通知系统相册更新
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 创建一个指定的文件目录(AppConfig.LocalUrl下的JPG文件夹)
        File appDir = new File(AppConfig.LocalUrl + "/JPG");
        if (!appDir.exists()) {
            Log.e("TAG", "去创建文件夹");
            boolean mkdirs = appDir.mkdirs();
        }
        // 指定保存图片的文件名为当前时间
        String fileName = "HB_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            Log.e("TAG", "开始保存图片");
            // 通过文件输出流输出图片到指定文件中
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //保存图片后发一个广播，这样系统相册就可以显示保存的图片
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToolUtil.showTip(context, "图片保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            ToolUtil.showTip(context, "保存图片失败");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            ToolUtil.showTip(context, "保存图片失败");
        }
    }
    /**
     * The sample size doubles until both decoded sides are 200 or less: 1000x800 tries 1, 2 and 4
     * and stops at 8, giving 125x100. JPEG quality then drops from 80 by 15 while the output
     * exceeds 32 KiB, through 65, 50, 35 and 20 down to 5, so the result can still be over the
     * limit. Returns null when the file cannot be decoded.
     */
    public static byte[] createWeChatThumb(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // 按比例缩小到200x200以内
        int inSampleSize = 1;
        while (options.outWidth / inSampleSize > 200 ||
                options.outHeight / inSampleSize > 200) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }

        // 压缩为低质量JPEG（<32KB）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // 循环压缩直到满足大小要求
        while (baos.toByteArray().length > 32 * 1024 && quality > 10) {
            baos.reset();
            quality -= 15;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // The decoded bitmap is created and owned here, so it is recycled once its bytes are
        // taken.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return baos.toByteArray();
    }
    /**
     * 从Bitmap创建缩略图
     */
    public static byte[] createWeChatThumbFromBitmap(Bitmap originalBitmap) {
        // Scales down only, keeping the aspect ratio: 800x400 gets min(0.25, 0.5) = 0.25 and
        // becomes 200x100, while images already within 200x200 are left as they are. Quality then
        // falls from 80 in steps of 15 under the same 32 KiB rule as createWeChatThumb. The bitmap
        // passed in is recycled on every path, so the caller must not use it afterwards.
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // 计算缩放比例（适合200x200范围）
        float scale = Math.min(200f / width, 200f / height);
        if (scale < 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap scaledBitmap = Bitmap.createBitmap(
                    originalBitmap, 0, 0, width, height, matrix, true);
            if (originalBitmap != scaledBitmap && !originalBitmap.isRecycled()) {
                originalBitmap.recycle();
            }
            originalBitmap = scaledBitmap;
        }

        // 压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        while (baos.toByteArray().length > 32 * 1024 && quality > 10) {
            baos.reset();
            quality -= 15;
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        if (!originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        return baos.toByteArray();
    }

    /**
     * Compresses at JPEG quality 100. The Base64 text is produced only on API 26 and above, so
     * older versions always return null.
     */
    public static String getBitmapStrBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bitmapBytes = baos.toByteArray();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = Base64.encodeToString(bitmapBytes, 0, bitmapBytes.length, Base64.NO_WRAP);
            Log.e("fileToBase64:", "data:image/jpg;base64," + result);
        }
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
