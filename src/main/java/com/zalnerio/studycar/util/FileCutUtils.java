/*
 * Splits a file into numbered piece files inside a cache folder, joins pieces back into one file,
 * and measures and formats sizes. getSplitFile sets the shared static FileCathePath, works out the
 * piece count, then calls getWrite once per piece; each call copies one byte range into
 * "zdb_file_N" and returns the offset where the next piece starts. Every piece that is written or
 * reused is added to the static littlefilelist. Outcomes reach callers through the
 * VideoCutListener and VideoZHListener callbacks, not through exceptions.
 */
package com.zalnerio.studycar.util;

import android.util.Log;

import com.zalnerio.studycar.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileCutUtils {
    /**
     * Static and shared by all instances; it gains one entry per getWrite call and keeps growing
     * across splits until deleteLittlelist clears it.
     */
    private static List<File> littlefilelist = new ArrayList<>();
    /**
     * Folder of the most recent split; getWrite builds piece paths from it, so it must be set by
     * getSplitFile first.
     */
    static String FileCathePath = "";
    /**
     * @param targetFile 要切割的目标文件
     * @param eachVolumeSize 每片的大小
     * @param filepath 切割后文件的保存路径
     * @return 切割出的分片数量
     */
    public static int getSplitFile(File targetFile, long eachVolumeSize,
                                   String filepath, VideoCutListener listener){

        // The piece count is the ceiling of length / eachVolumeSize, so 5,000 bytes at 2,048 each
        // gives 3. eachVolumeSize must be positive, because 0 makes the % throw an
        // ArithmeticException that is not caught here.
        FileCathePath = AppConfig.LocalUrl +"video/"+filepath;
        // 分片的数量
        int volumePart = (int) (targetFile.length() % eachVolumeSize == 0 ? targetFile
                .length() / eachVolumeSize : targetFile.length() / eachVolumeSize + 1);

        RandomAccessFile randomAccessFile = null;
        try {
            // 随机访问文件，可以定位跳转
            randomAccessFile = new RandomAccessFile(targetFile, "r");
            long targetFileLength = randomAccessFile.length(); // 总长度

            long beginIndex = 0;  //文件片开始的位置
            long endIndex = 0;
            // Each piece starts at the offset the previous getWrite returned, not at i *
            // eachVolumeSize. With 5,000 bytes and 2,048 per piece, this loop writes 0..2048 and
            // 2048..4096, and the tail step below writes 4096..5000.
            for(int i = 0; i < volumePart - 1; i++){
                // 最后一片 直到文件结尾
                /**
                 *  最后一片的几种情况：
                 *  1、整除，都一样大
                 *  2、不整除，最后一片要更大一些
                 *  那这个文件片的末尾在 目标文件的最后了？
                 */
                endIndex = eachVolumeSize * (i + 1);
                beginIndex = getWrite(targetFile.getAbsolutePath(),i, beginIndex,endIndex);
                // getWrite signals any failure with -1; raising an IOException stops the later
                // pieces and routes the failure to onCutFailed.
                if (beginIndex < 0) {
                    throw new IOException("Unable to write piece " + i);
                }
            }
            // 还有剩余文件
            if(targetFileLength - beginIndex > 0){
                endIndex = targetFileLength;
                beginIndex = getWrite(targetFile.getAbsolutePath(),volumePart - 1, beginIndex,endIndex);
                if (beginIndex < 0) {
                    throw new IOException("Unable to write piece " + (volumePart - 1));
                }
            }
            listener.onCutCompleted(FileCathePath);
        } catch (FileNotFoundException e) {
            listener.onCutFailed(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            listener.onCutFailed(e.getMessage());
            e.printStackTrace();
        } finally{
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    listener.onCutFailed(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return volumePart;
    }

    /**
     * @param filepath 分块文件名称
     * @param fileNum 分块文件名标记
     * @param beginIndex 开始位置
     * @param endIndex 结束位置
     */
    public static long getWrite(String filepath,int fileNum,long beginIndex,long endIndex){
        // Returns the start offset of the next piece, or -1 on any exception.
        long endposition = 0;
        RandomAccessFile randomAccessFile = null;
        RandomAccessFile randomAccessFile_w = null;
        try {
            randomAccessFile = new RandomAccessFile(new File(filepath), "r");
            // 文件夹不存在就新建一个
            createFileFolder(FileCathePath);

            // Pieces are named by index only, so a folder left over from an earlier split hands
            // back its old contents instead of new bytes.
            File file = new File(FileCathePath + File.separator + "zdb_file_" + fileNum);

            // The piece is listed even when it already exists and is not rewritten; the next piece
            // then starts where it ends.
            littlefilelist.add(file);
            // File就算不存在，也能获得其路径名字。和RandomAccessFile有所不同
            if(!isFileExist(file)){
                // 将目标文件 写文件片文件中。
                randomAccessFile_w = new RandomAccessFile(file, "rw");
                byte[] bytes =  new byte[1024];
                // A 1024-byte read is written only if the file pointer after it is at or before
                // endIndex; the read that crosses endIndex is taken back. Example: begin 0, end
                // 2048: the reads ending at 1024 and 2048 are written, the one ending at 3072 is
                // not, and the result is 3072 - 1024 = 2048. A piece therefore ends on a 1024-byte
                // step from beginIndex, or at the end of the file.
                int len ;
                randomAccessFile.seek(beginIndex); // 指定随机文件读位置

                // 字节读到结束（末尾）或者读完整个分割片
                while((len = randomAccessFile.read(bytes)) != -1 && randomAccessFile.getFilePointer() <= endIndex){
                    // 从0开始读len字节长度 写入到文件分片。
                    randomAccessFile_w.write(bytes, 0, len);
                }
                // 退回最后一次读取但未写入的字节数
                endposition = randomAccessFile.getFilePointer() - (len == -1 ? 0 : len);
                randomAccessFile.close();
                randomAccessFile_w.close();
            } else {
                // The length of the existing piece takes the place of a copy, so the next piece
                // starts right after it.
                endposition = beginIndex + file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            FileUtil.closeQuietly(randomAccessFile);
            FileUtil.closeQuietly(randomAccessFile_w);
        }
        return endposition;
    }
    /**
     * Returns the name from the last dot on, so "clip.mp4" gives ".mp4"; a name without a dot
     * makes the index -1, and substring throws.
     */
    public static String suffixName(File file){
        String fileName = file.getName();
        return fileName.substring(fileName.lastIndexOf("."), fileName.length());
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExist(File file){
        return file.exists();
    }
    /**
     * 判断文件夹是否存在，不存在就创建
     *
     */
    public static void createFileFolder(String fileCathePath) {
        File fileFolder = new File(fileCathePath);
        if(!fileFolder.exists()){
            // mkdir creates one level only, so the parent folder must already exist; otherwise
            // opening the piece fails and getWrite returns -1.
            fileFolder.mkdir();
        }
    }
    public static void createFileIfNotExists(String path ) {
        File file = new File(path); //创建文件对象
        if (!file.exists()){    //判断文件是否存在，不存在时则创建文件
            try {
                file.createNewFile();   //创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * An instance method acting on static state: it empties the shared list and deletes the latest
     * split folder, whichever instance calls it.
     */
    public  void deleteLittlelist(){
        if (littlefilelist != null && littlefilelist.size() > 0){
            littlefilelist.clear();
        }
        File file = new File(FileCathePath);
        deleteDirWihtFile(file);
    }

    public List<File> getLittlefilelist(){
        return littlefilelist;
    }
    /**
     * Deletes files and subfolders depth-first, then the folder itself; null, missing or
     * non-directory input does nothing.
     */
    public  static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }
    public static void deleteDirWihtFile1(File file) {
        if (file.exists()) { // 判断文件是否存在
            if (file.delete()) { // 删除指定位置的文件
                System.out.println("文件删除成功");
                Log.e("文件删除成功",file.getPath());
            } else {
                System.out.println("文件删除失败");
            }
        } else {
            System.out.println("文件不存在");
        }
    }
    /**
     * 检查文件夹是否存在，如果不存在则创建该文件夹
     *
     */
    public static void createDirectoryIfNotExists(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                throw new RuntimeException("Unable to create directory: " + directoryPath);
            }
        }
    }
    public static String[] getAllFilesInFolder(String folderPath) {
        File file = new File(folderPath);
        // listFiles gives null for a missing path or a non-directory, so null is returned.
        // Otherwise there is one path per entry, subfolders included, in listFiles order.
        if (file.listFiles() == null){
            return null;
        }
        String temp[] = new String[file.listFiles().length];
        if (file.exists() && file.isDirectory()) {
            // 获取文件夹下所有的文件和文件夹
            File[] files = file.listFiles();
            // 遍历文件夹
            if (files != null) {
                for (int i = 0;i<files.length;i++){
                    String zhPath_temp = files[i].getPath();
                    temp[i] = zhPath_temp;
                }
            }
        }
        return temp;
    }
    /**
     * @param zhPath 合并文件所在的文件夹
     * @param videoname 合并后的文件路径
     * @param inputFiles 需要合并的文件
     */
    public static void mergeFiles(String zhPath, String videoname, String[] inputFiles,VideoZHListener listener) {
        // Appends the inputs in array order, so they must already be in piece order; a sort by
        // name would put "zdb_file_10" before "zdb_file_2". The first read or write error stops
        // the merge, reports "失败" and leaves a partial output.
        createDirectoryIfNotExists(zhPath);
        createFileIfNotExists(videoname);

        File outputFile = new File(videoname);
        // Opening the stream truncates an existing output, so a rerun replaces the file rather
        // than appending to it.
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)
        ){
            for (String inputFileName : inputFiles) {
                File inputFile = new File(inputFileName);

                try (FileInputStream inputStream = new FileInputStream(inputFile)
                ) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
            }
            listener.onVideoZHCompleted(videoname);
        } catch (IOException e) {
            listener.onVideoZHFailed("失败");
            e.printStackTrace();
        }
    }

    /**
     * 视频切片后大小
     * @param file
     * @return
     */
    public static long getFileSize_qiepian(File file){

        // Below 1,024,000 bytes the result is half the length, above it a fifth: 500,000 gives
        // 250,000 and 5,120,000 gives 1,024,000. An empty or missing file, or exactly 1,024,000
        // bytes, gives 0, which must not be passed to getSplitFile.
        long size = 0;
        if(file != null){
            if(file.exists() && file.isFile()){
                if (0 < file.length() && file.length() < 1024 * 1000){
                    size = file.length()/2;
                }

                if (1024 * 1000 < file.length()){
                    size = file.length()/5;
                }
            }
        }

        return size;
    }

    public interface VideoCutListener {
        void onCutCompleted(String textToShow);
        void onCutFailed(String textToShow);
    }
    public interface VideoZHListener {
        void onVideoZHCompleted(String textToShow);
        void onVideoZHFailed(String textToShow);
    }

    /**
     * 获取某个路径到大小
     * @param folderPath
     * @return
     */
    public static long getFolderSize(String folderPath) {
        File folder = new File(folderPath);
        long folderSize = 0;

        // Adds file lengths through all subfolders; a missing path or a plain file gives 0.
        if (folder.exists() && folder.isDirectory()) {
            // 获取文件夹下所有的文件和文件夹
            File[] files = folder.listFiles();

            // 遍历文件夹
            for (File file : files) {
                if (file.isFile()) {
                    folderSize += file.length(); // 添加文件大小到大小总和
                } else if (file.isDirectory()) {
                    folderSize += getFolderSize(file.getAbsolutePath()); // 递归计算子文件夹大小
                }
            }
        }

        return folderSize;
    }

    /*
     **根据文件路径，获取文件大小
     **/
    public static long getFileSize(String filePath) {

        File file = new File(filePath);
        long fileSize = 0;
        if (file.exists() && file.isFile()) {
            fileSize = file.length();
        }
        return fileSize;
    }

    /*
     **把获取到的数字转为文件大小
     **/
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of unit not above bytes. With si false, 1536 gives log 1536 /
        // log 1024 ≈ 1.06, so exp is 1, the prefix is "Ki" and the result is "1.5 KiB"; with si
        // true, 1500 gives "1.5 kB". A long stays below 1024^7, so exp never passes the six
        // prefixes.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
