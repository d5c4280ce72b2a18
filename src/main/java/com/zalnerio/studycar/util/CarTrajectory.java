/*
 * Loads a gzip-compressed recording of timestamped positioning and vehicle-signal lines,
 * interleaved with project START/END/MISTAKE/RESULT markers, and replays the sensor lines on a
 * background thread at roughly their recorded pace. parseFile drives parseGzipFile, which fills
 * list, timeList and projectsTime from sensor lines and builds project and mistake beans from the
 * markers, then reports through FileCallBack and starts send. send dispatches each line to
 * dealKpldt, dealGGA or dealKSXT, which update the shared LocationManager and post EventBus
 * events. setIdx restarts replay from a seconds offset; the volatile stop, paused and isRunning
 * flags are shared between the caller and the replay thread.
 */
package com.zalnerio.studycar.util;

import android.os.Build;
import android.util.Log;

import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.exam.bean.KplEvent;
import com.zalnerio.studycar.exam.bean.SignalBean;
import com.zalnerio.studycar.exam.manager.Calculator;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.exam3d.bean.ProjectsBean;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class CarTrajectory {
    /**
     * Accepted sensor lines, each still ending with the appended millisecond timestamp field that
     * send strips before dispatch.
     */
    List<String> list = new ArrayList<>();
    /**
     * Project beans keyed by their START timestamp; the TreeMap keeps them in time order.
     */
    Map<Long, ProjectsBean> projectDataMap = new TreeMap<>();
    /**
     * Mistake beans keyed by their MISTAKE timestamp, in time order.
     */
    Map<Long, ProjectsBean> markMap = new TreeMap<>();
    /**
     * Timestamps parallel to list, same order; element 0 is the zero point for getLength,
     * getLengthLong and setIdx.
     */
    List<Long> timeList = new ArrayList<>();
    FileCallBack fileCallBack;
    volatile boolean isRunning;
    volatile boolean stop = false;
    volatile boolean paused = false;
    /**
     * Shared by dealKpldt and dealKSXT; replaced by a new event before each post.
     */
    private static KplEvent kplEvent;
    /**
     * Only assigned when setIdx is called with 0.
     */
    int idx = 0;
    List<ProjectsBean> projectsList = new ArrayList<>();
    List<ProjectsBean> fractionList = new ArrayList<>();
    /**
     * Maps a position in list to a timestamp; a MISTAKE line overwrites the entry for the latest
     * sensor line with the mistake time.
     */
    Map<Integer, Long> projectsTime = new HashMap<>();
    static MyApplocation app = MyApplocation.INSTANCE;
    static LocationManager mLocation = app.location;
    private static Calculator mCalculator = new Calculator();
    /**
     * Static GGA values persist across calls, so an empty altitude or quality field keeps the
     * value from an earlier line.
     */
    static Double rtkLongitude = 0.0;
    static Double rtkLatitude = 0.0;
    static Double rtkAltitude = 0.0;
    static int rtkQuality = 0;
    /**
     * These three are filled from a RESULT line and stay empty strings if the file has none.
     */
    String licheng = "";
    String fen = "";
    String zTime = "";

    /**
     * Reads the whole file into memory, gunzips it with GZipUtils and returns the UTF-8 text with
     * every line terminated by '\n'. Below API 26 nothing is read and an empty string is returned.
     * An IOException is rethrown as a RuntimeException.
     */
    public String ReaderFile(String filePath) {
        File fileGzip = new File(filePath);
        StringBuilder stringBuilder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String line = "";
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); InputStream fis = Files.newInputStream(fileGzip.toPath())) {
                    byte[] data = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = fis.read(data)) != -1) {
                        byteArrayOutputStream.write(data, 0, bytesRead);
                    }
                    byte[] decompressedData = GZipUtils.decompress(byteArrayOutputStream.toByteArray());
                    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decompressedData); BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream, StandardCharsets.UTF_8))) {
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append('\n');
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 处理文件
     */
    public void parseFile(String path, FileCallBack fileCallBack) {
        // The callback is stored first because the replay thread started later reports through
        // this field.
        this.fileCallBack = fileCallBack;
        File file = new File(path);
        // A missing file only prints a message and invokes no callback.
        if (!file.exists()) {
            System.out.println("请选择文件");
            return;
        }
        try {
            parseGzipFile(file);
        } catch (IOException e) {
            this.fileCallBack.FileException();
            throw new RuntimeException(e);
        }
    }

    /**
     * Unzips the file, then classifies each non-empty line by prefix. Sensor lines feed list,
     * timeList and projectsTime, and markers create or close ProjectsBean objects. Any exception
     * inside the reading loop stops parsing at that line and reports FileException.
     */
    private void parseGzipFile(File fileGzip) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); InputStream fis = Files.newInputStream(fileGzip.toPath())) {
                byte[] data = new byte[1024];
                int bytesRead;
                while ((bytesRead = fis.read(data)) != -1) {
                    byteArrayOutputStream.write(data, 0, bytesRead);
                }
                byte[] decompressedData = GZipUtils.decompress(byteArrayOutputStream.toByteArray());
                try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decompressedData); BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        if (StrKit.isEmpty(line)) {
                            continue;
                        }

                        // Field counts include the appended timestamp: a $GNGGA line must split
                        // into 16 comma parts, $KSXT into 23 and $KPLDT into 30. Any other count
                        // drops the line silently.
                        if (line.startsWith("$GNGGA") || line.startsWith("$KSXT") || line.startsWith("$KPLDT")) {
                            if (line.startsWith("$GNGGA") && line.split(",").length != 16) {
                                continue;
                            } else if (line.startsWith("$KSXT") && line.split(",").length != 23) {
                                continue;
                            } else if (line.startsWith("$KPLDT") && line.split(",").length != 30) {
                                continue;
                            }
                            list.add(line);
                            // The timestamp is the text after the last comma; a non-numeric value
                            // throws, which ends parsing through the catch below with
                            // FileException.
                            long time = Long.parseLong(line.substring(line.lastIndexOf(",") + 1));
                            projectsTime.put(list.size() - 1, time);
                            timeList.add(time);
                        } else if (line.startsWith("START:")) {
                            // A START line must contain exactly one '#'; it is then cut with
                            // StrKit.split on '#' and ':', and its first three parts are taken as
                            // tag, project ID and time.
                            if (line.startsWith("START:") && line.split("#").length != 2) {
                                continue;
                            }
                            String[] lineList = StrKit.split(line, '#', ':');
                            String tag = lineList[0];
                            String projectsID = lineList[1];
                            String time = lineList[2];
                            // Any project whose end fraction is still -1 is marked -2 when a new
                            // START arrives, so at most one project is open at a time.
                            for (int i = 0; i < projectsList.size(); i++) {
                                if (projectsList.get(i).getEndfraction() == -1) {
                                    projectsList.get(i).setEndfraction(-2);
                                }
                            }
                            // ID "0" is skipped only after the loop above, so a START for 0 still
                            // closes the open project.
                            if (projectsID.equals("0")) {
                                continue;
                            }
                            String projectsName = FileUtil.getProjectMap().get(projectsID);
                            ProjectsBean projectsBean = new ProjectsBean();
                            projectsBean.setProjectsName(projectsName);
                            projectsBean.setProjectsID(projectsID);
                            projectsBean.setStartTime(Long.parseLong(time));
                            // Offset in whole seconds from the first sensor timestamp, e.g. first
                            // 1000000 and START 1065000 give 65; it is 0 if no sensor line was
                            // read yet.
                            projectsBean.setStartFraction(getLengthLong(Long.parseLong(time)));
                            projectDataMap.put(Long.parseLong(time), projectsBean);
                            // Index of the last sensor line read so far, or -1 if none.
                            projectsBean.setStartPos(list.size() - 1);
                            projectsList.add(projectsBean);
                        } else if (line.startsWith("END:")) {
                            if (line.startsWith("END:") && line.split("#").length != 2) {
                                continue;
                            }

                            String[] lineList = StrKit.split(line, '#', ':');
                            String tag = lineList[0];
                            String projectsID = lineList[1];
                            String time = lineList[2];
                            if (projectsID.equals("0")) {
                                continue;
                            }
                            // Closes only the first project with this ID whose end fraction is
                            // still -1; the break stops after one match.
                            for (int i = 0; i < projectsList.size(); i++) {
                                if (projectsList.get(i).getProjectsID().equals(projectsID)) {
                                    if (projectsList.get(i).getEndfraction() == -1) {
                                        projectsList.get(i).setEndTime(Long.parseLong(time));
                                        projectsList.get(i).setEndPos(list.size() - 1);
                                        projectsList.get(i).setEndfraction(getLengthLong(Long.parseLong(time)));
                                        break;
                                    }
                                }
                            }

                        } else if (line.startsWith("MISTAKE#")) {
                            // Parts 1, 2, 4 and 5 after splitting on '#' are time, project ID,
                            // fraction and context; fewer than six parts throws and ends parsing
                            // with FileException.
                            String[] lineList = StrKit.split(line, '#');
                            String time = lineList[1];
                            String projectsID = lineList[2];
                            String projectsName = FileUtil.getProjectMap().get(projectsID);
                            // With no sensor line read yet the key is -1.
                            projectsTime.put(list.size() - 1, Long.parseLong(time));
                            ProjectsBean projectsBean = new ProjectsBean();
                            projectsBean.setProjectsName(projectsName);
                            projectsBean.setProjectsID(projectsID);
                            projectsBean.setStartTime(Long.parseLong(time));
                            projectsBean.setStartFraction(getLengthLong(Long.parseLong(time)));
                            projectsBean.setContext(lineList[5]);
                            projectsBean.setFraction(lineList[4]);
                            fractionList.add(projectsBean);
                            markMap.put(Long.parseLong(time), projectsBean);
                        } else if (line.startsWith("RESULT")) {
                            // Expects at least four '#'-separated parts: tag, licheng, fen and
                            // zTime.
                            String[] lineList = StrKit.split(line, '#');
                            String tag = lineList[0];
                            licheng = lineList[1];
                            fen = lineList[2];
                            zTime = lineList[3];
                        }
                    }

                    if (list.size() > 0) {

                        // The second argument is the total length formatted from the last
                        // timestamp index, e.g. a 125-second recording gives "02:05".
                        fileCallBack.FileFinish(list, second2Minute(timeList.size() - 1));
                        // Replay runs on a new thread, so FileProgress and FileException arrive
                        // off the calling thread.
                        new Thread() {
                            @Override
                            public void run() {
                                send(list, 200);
                            }
                        }.start();

                    } else {
                        fileCallBack.FileException();
                    }
                } catch (Exception e) {
                    fileCallBack.FileException();
                }
            } catch (Exception e) {
                fileCallBack.FileException();
            }
        }

    }

    /**
     * Replays data against a simulated clock in milliseconds. The clock starts at the first line's
     * time from FileUtil.getTime and advances 5 ms per 5 ms sleep, so playback is about real time.
     * The sleep argument is only the polling interval while paused.
     */
    private void send(List<String> data, long sleep) {
        int length = data.size();
        // An empty list ends at once and invokes no callback.
        if (data.isEmpty()) {
            isRunning = false;
            return;
        }
        AtomicLong pass = new AtomicLong(0);
        String strNext = data.get(0);
        long firstTime = FileUtil.getTime(strNext);

        pass.set(firstTime);
        int i = 0;
        // the next line is only sent once the simulated clock has reached its timestamp
        while (i < length) {
            isRunning = true;
            // stop is tested before paused, so a paused loop still exits when stop is raised.
            if (stop) {
                break;
            }
            // While paused the clock does not advance, so playback resumes from the same simulated
            // time.
            if (paused) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    continue;
                }
                continue;
            }
            try {
                Thread.sleep(5);
                // If the sleep is interrupted the clock is not advanced for that tick.
                pass.getAndAdd(5);
            } catch (InterruptedException e) {

            }
            long temp = pass.get();
            try {
                String lines = data.get(i);
                int idx = lines.lastIndexOf(",");
                long now = Long.parseLong(lines.substring(idx + 1));
                if (now <= temp) {
                    // Progress is measured from timeList's first element, e.g. now minus first
                    // equal to 65000 gives 65 and "01:05".
                    int seconde = getLengthLong(now);
                    fileCallBack.FileProgress(seconde, second2Minute1(seconde));
                    i++;

                    // The timestamp field is removed so each handler sees the original sentence;
                    // dealKSXT's checksum runs to the end of this string.
                    lines = lines.substring(0, idx);
                    if (lines.startsWith("$KPLDT")) {
                        dealKpldt(lines);
                    } else if (lines.startsWith("$GNGGA")) {
                        dealGGA(lines);
                    } else if (lines.startsWith("$KSXT")) {
                        dealKSXT(lines);
                    }
                }
            } catch (Exception e) {
                // Any exception from a handler, such as a malformed number, ends the replay after
                // reporting FileException.
                fileCallBack.FileException();
                break;
            }
        }
        isRunning = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public Map<Long, ProjectsBean> getProjectDataMap() {
        return projectDataMap;
    }

    public void setProjectDataMap(Map<Long, ProjectsBean> projectDataMap) {
    }

    public Map<Long, ProjectsBean> getMarkMap() {
        return markMap;
    }

    public void setMarkMap(Map<Long, ProjectsBean> markMap) {
        this.markMap = markMap;
    }

    public List<Long> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<Long> timeList) {
        this.timeList = timeList;
    }

    /**
     * Null is re-created lazily because setProjectsList accepts null.
     */
    public List<ProjectsBean> getProjectsList() {
        if (projectsList == null) {
            projectsList = new ArrayList<>();
        }
        return projectsList;
    }

    public void setProjectsList(List<ProjectsBean> projectsList) {
        this.projectsList = projectsList;
    }

    /**
     * Same lazy re-creation as getProjectsList, for lists set to null through setFractionList.
     */
    public List<ProjectsBean> getFractionList() {
        if (fractionList == null) {
            fractionList = new ArrayList<>();
        }
        return fractionList;
    }

    public void setFractionList(List<ProjectsBean> fractionList) {
        this.fractionList = fractionList;
    }

    public Map<Integer, Long> getProjectsTime() {
        return projectsTime;
    }

    public void setProjectsTime(Map<Integer, Long> projectsTime) {
        this.projectsTime = projectsTime;
    }

    public String getLicheng() {
        return licheng;
    }

    public String getFen() {
        return fen;
    }

    public String getzTime() {
        return zTime;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Restarts replay idx seconds after the first timestamp, keeping only lines strictly later
     * than that time. Example: first 1000000 and idx 30 keep lines after 1030000. An empty
     * timeList throws at get(0). send starts its clock at the first kept line, so playback
     * continues without a gap.
     */
    public void setIdx(int idx) {
        long firstTime = timeList.get(0);
        List<String> listData;
        if (idx == 0) {
            this.idx = idx;
            listData = list;
        } else {

            long temp = firstTime + idx * 1000L;
            listData = list.stream().filter(s -> {
                int idx1 = s.lastIndexOf(",");
                long time = Long.parseLong(s.substring(idx1 + 1));
                if (time > temp) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
        }
        // With no loop running, the flag is raised here before the thread starts, so a second
        // quick call takes the restart branch.
        if (!isRunning) {
            isRunning = true;
            new Thread() {
                @Override
                public void run() {
                    send(listData, 200);
                }
            }.start();
        } else {
            // A loop is already running: raise stop, wait until that loop has seen it and exited,
            // then clear stop and start a new loop. Clearing stop before the old loop has seen it
            // would leave two loops posting events.
            stop = true;
            // This wait runs on the calling thread and blocks it until the replay thread clears
            // isRunning on exit.
            try {
                while (isRunning) {
                    Thread.sleep(5);
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            stop = false;
            isRunning = true;
            new Thread() {
                @Override
                public void run() {
                    send(listData, 200);
                }
            }.start();
        }

    }


    /**
     * Whole seconds between timeList entry idx and the first entry, truncated by integer division;
     * an out-of-range idx throws.
     */
    public int getLength(int idx) {

        if (timeList.isEmpty()) {
            return 0;
        }
        return (int) ((timeList.get(idx) - timeList.get(0)) / 1000);
    }

    /**
     * Same calculation for any timestamp, negative when time precedes the first sensor line, and 0
     * if no timestamps were loaded.
     */
    public int getLengthLong(long time) {
        if (timeList.isEmpty()) {
            return 0;
        }
        return (int) ((time - timeList.get(0)) / 1000);
    }


    /**
     * Only raises flags; the replay loop sees stop on its next tick and exits, and this call does
     * not wait for it.
     */
    public void FileInitialization() {
        stop = true;
        isRunning = false;
    }

    /**
     * Formats the length at timeList index idx as minutes and seconds. Example: 125 s gives
     * "02:05", but 120 s takes the zero-seconds branch and gives "2:00" without padding.
     */
    public String second2Minute(int idx) {
        int second = getLength(idx);
        String strTime = null;
        int second1 = second % 60;
        if (second1 == 0) {
            int temp = second / 60;
            strTime = temp + ":00";
        } else {
            int second2 = second / 60;
            strTime = second2 < 10 ? "0" + second2 : second2 + "";
            strTime += ":" + (second1 < 10 ? "0" + second1 : second1 + "");
        }
        return strTime;
    }

    /**
     * Same formatting as second2Minute for a seconds value already computed, e.g. 65 gives "01:05"
     * and 60 gives "1:00".
     */
    public String second2Minute1(int second) {
        String strTime = null;
        int second1 = second % 60;
        if (second1 == 0) {
            int temp = second / 60;
            strTime = temp + ":00";
        } else {
            int second2 = second / 60;
            strTime = second2 < 10 ? "0" + second2 : second2 + "";
            strTime += ":" + (second1 < 10 ? "0" + second1 : second1 + "");
        }
        return strTime;
    }


    /**
     * Fields 1 to 28 of the timestamp-stripped $KPLDT line are parsed in order into the
     * SignalBean. Field 20, speed, is a double and the rest are ints. A non-numeric field throws
     * to send's catch.
     */
    public static void dealKpldt(String data) {
        String[] b = data.split(",");
        SignalBean bean = new SignalBean();
        bean.setWidthLight(Integer.parseInt(b[1]));
        bean.setLowLight(Integer.parseInt(b[2]));
        bean.setHighLight(Integer.parseInt(b[3]));
        bean.setLeftLight(Integer.parseInt(b[4]));
        bean.setRightLight(Integer.parseInt(b[5]));
        bean.setWarnLight(Integer.parseInt(b[6]));
        bean.setBackLight(Integer.parseInt(b[7]));
        bean.setFogLight(Integer.parseInt(b[8]));
        bean.setDoor(Integer.parseInt(b[9]));
        bean.setSeat(Integer.parseInt(b[10]));
        bean.setSafetyBelt(Integer.parseInt(b[11]));
        bean.setFootBrake(Integer.parseInt(b[12]));
        bean.setHandBrake(Integer.parseInt(b[13]));
        bean.setClutch(Integer.parseInt(b[14]));
        bean.setHorn(Integer.parseInt(b[15]));
        bean.setFireIgnited(Integer.parseInt(b[16]));
        bean.setFire(Integer.parseInt(b[17]));
        bean.setGear_num(Integer.parseInt(b[18]));
        bean.setRotateSpeed(Integer.parseInt(b[19]));
        bean.setSpeedKMH(Double.parseDouble(b[20]));
        bean.setLeftFront(Integer.parseInt(b[21]));
        bean.setRightFront(Integer.parseInt(b[22]));
        bean.setLeftRear(Integer.parseInt(b[23]));
        bean.setRightRear(Integer.parseInt(b[24]));
        bean.setRearviewMirror(Integer.parseInt(b[25]));
        bean.setObservationMirror(Integer.parseInt(b[26]));
        bean.setIdentity(Integer.parseInt(b[27]));
        bean.setFingerprint(Integer.parseInt(b[28]));
        // Every parsed $KPLDT line posts an event with code 500001 carrying the signal bean.
        kplEvent = new KplEvent(500001);
        kplEvent.setSignalBean(bean);
        EventBus.getDefault().post(kplEvent);
    }

    /**
     * Reads an NMEA GGA sentence: fields 2 and 3 are latitude and hemisphere, 4 and 5 longitude
     * and hemisphere, 6 fix quality and 9 altitude.
     */
    public static void dealGGA(String data) {
        String[] b = data.split(",");
        if (b.length < 10) {
            return;
        }
        // parseGGA returns latitude first and longitude second, as the assignments below take
        // them.
        Pair<Double, Double> position = mCalculator.parseGGA(b[2] + b[3], b[4] + b[5]);
        rtkLongitude = position.getSecond();
        rtkLatitude = position.getFirst();
        // The app-wide serial position is updated only when both latitude and longitude fields are
        // non-empty, although parseGGA runs regardless.
        if (((b[2] != null) && (!b[2].isEmpty())) && ((b[4] != null) && (!b[4].isEmpty()))) {
            app.serialLatitude = rtkLatitude;
            app.serialLongtitude = rtkLongitude;
        }
        if ((b[9] != null) && (!b[9].isEmpty())) {
            rtkAltitude = Double.parseDouble(b[9]);
        }
        if ((b[6] != null) && (!b[6].isEmpty())) {
            rtkQuality = Integer.parseInt(b[6]);
            mLocation.setQuality(rtkQuality);
        }
        Log.d("updateLocation", "" + app.getBaseLocation().getPoint().x);
        // Until the base location has a non-zero x, only quality is updated and no location update
        // is sent.
        if (app.getBaseLocation().getPoint().x == 0.0) {
            return;
        }
        Log.d("updateLocation", "gga:rtkLongitude:" + rtkLongitude + "rtkLatitude:" + rtkLatitude);
        // The location update is stamped with the current wall-clock time, not the recorded
        // timestamp.
        mLocation.updateLocation(rtkLongitude, rtkLatitude, rtkAltitude, 0, System.currentTimeMillis());
    }

    /**
     * Lines whose first field is not exactly $KSXT, or whose checksum fails, update nothing.
     * Course comes from field 5 and satellite counts from fields 12 and 13.
     */
    public static void dealKSXT(String data) {
        String[] sData = data.split(",");
        boolean play = false;
        String course = null;
        String satNumMaster = null;
        String satNumSlave = null;
        if (sData[0].equals("$KSXT")) {
            play = true;
            // Without a '*' there is no checksum to verify and the line is ignored.
            if (!data.contains("*")) {
                return;
            }
            // XOR checksum between '$' and '*' must match the hex value after '*'
            int idx = data.indexOf("*");
            int checkValue = 0;
            for (int i = 1; i < idx; i++) {
                checkValue ^= data.charAt(i);
            }
            // The text after '*' must be hex; otherwise parseInt throws and send stops the replay
            // with FileException.
            if (checkValue % 65536 != Integer.parseInt(data.substring(idx + 1), 16)) {
                play = false;
            }
        }

        if (play) {
            //航向角
            course = sData[5];
            //主天线卫星数
            satNumMaster = sData[12];
            //副天线卫星数
            satNumSlave = sData[13];
        }


        //航向角
        if ((course != null) && (!course.isEmpty())) {
            mLocation.setOrientation(Double.parseDouble(course));
        }
        //主天线自星数
        if ((satNumMaster != null) && (!satNumMaster.isEmpty())
                && (satNumSlave != null) && (!satNumSlave.isEmpty())) {
            mLocation.setSatNumMaster(Integer.parseInt(satNumMaster));
            mLocation.setSatNumSlave(Integer.parseInt(satNumSlave));
            // Code 400001 is posted only when both satellite counts are present; the event carries
            // no payload.
            kplEvent = new KplEvent(400001);
            EventBus.getDefault().post(kplEvent);
        }

    }


    /**
     * FileFinish is called once from the parsing thread. FileProgress comes from the replay thread
     * for each dispatched line. FileException may come from either.
     */
    public interface FileCallBack {
        void FileFinish(List<String> lists, String on);

        void FileProgress(int second, String on);

        void FileException();
    }
}
