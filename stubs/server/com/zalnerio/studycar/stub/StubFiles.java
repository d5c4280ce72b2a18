// Stand-in for the app's server: the file store's generated files (trajectories, maps, car models, images,
// update package), downloads by fileId, the reverse geocoder, agreement pages and the H5 pages the WebViews open.
package com.zalnerio.studycar.stub;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static com.zalnerio.studycar.stub.StubServer.o;
import static com.zalnerio.studycar.stub.StubServer.str;

class StubFiles {
    static final String APK_ID = "apk-latest";

    private StubFiles() {
    }

    static void seedFiles(StubServer s) {
        try {
            JsonObject v = s.seed.getAsJsonObject("settings").getAsJsonObject("version");
            s.files.put(APK_ID, new StubServer.StoredFile(str(v, "fileName"), "application/vnd.android.package-archive", apk(str(v, "versionCode"))));
            JsonObject images = s.seed.getAsJsonObject("questionImages");
            for (JsonObject q : s.questions.values()) {
                if (!str(q, "media").isEmpty()) {
                    s.files.put(str(q, "media"), new StubServer.StoredFile(str(q, "media") + ".png", "image/png", sign(str(images, str(q, "questionCode")))));
                }
            }
            for (JsonObject p : s.t("posters")) {
                String id = "poster-" + str(p, "id");
                s.files.put(id, new StubServer.StoredFile(id + ".png", "image/png", sign("poster")));
                p.addProperty("fileId", id);
            }
            for (JsonObject m : s.t("carModels")) {
                m.addProperty("carFileContent", outline(StubServer.num(m, "length"), StubServer.num(m, "width")));
                m.addProperty("carFileId", put(s, "car2d-" + str(m, "id"), str(m, "carFileName"), "text/xml",
                        ("<Car Name=\"" + str(m, "modelName") + "\">" + str(m, "carFileContent") + "</Car>").getBytes(StandardCharsets.UTF_8)));
                m.addProperty("model3dFileId", put(s, "car3d-" + str(m, "id"), str(m, "model3dFileName"), "application/octet-stream",
                        ("CAR3D " + str(m, "modelName")).getBytes(StandardCharsets.UTF_8)));
            }
            for (JsonObject l : s.t("lines")) {
                l.addProperty("lineFileContent", new String(mapXml(l), StandardCharsets.UTF_8));
                l.addProperty("lineFileId", put(s, "map2d-" + str(l, "id"), str(l, "lineName"), "text/xml", mapXml(l)));
                l.addProperty("model3dFileId", put(s, "map3d-" + str(l, "id"), str(l, "model3dFileName"), "application/octet-stream",
                        ("MAP3D " + str(l, "positionDesc")).getBytes(StandardCharsets.UTF_8)));
            }
            // a bought video's file, under an id that only its address (getVideoUrl) hands out
            for (JsonObject video : s.t("videos")) {
                String id = str(video, "id");
                video.addProperty("fileId", put(s, id + "-" + Long.toHexString(s.random.nextLong()), id + ".mp4", "video/mp4", mp4()));
            }
            for (JsonObject r : s.t("records")) {
                String id = "trk_" + str(r, "id") + ".gz";
                r.addProperty("fileUrl", put(s, id, id, "application/gzip", trajectory(r, s.need("lines", str(r, "lineId")))));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String put(StubServer s, String id, String name, String type, byte[] bytes) {
        s.files.put(id, new StubServer.StoredFile(name, type, bytes));
        return id;
    }

    static Object serve(StubServer s, String fileId) {
        StubServer.StoredFile f = s.files.get(fileId);
        if (f == null) return new StubServer.Raw(404, "application/json", StubServer.json(o("status", 404, "error", "Not Found", "message", "file " + fileId)));
        return new StubServer.Raw(200, f.type, f.bytes);
    }

    // ---------------------------------------------------------------- generated files

    private static byte[] apk(String versionCode) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + versionCode + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** A placeholder MP4 of one second: its file type box and a movie header, without tracks. */
    private static byte[] mp4() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(140);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) b.putInt(m);
        return b.put(new byte[24]).putInt(1).array();
    }

    /** A small traffic-sign picture: "stop" a red octagon, anything else a red ring. */
    private static byte[] sign(String kind) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 120);
        g.setColor(new Color(200, 20, 30));
        if (kind.equals("stop")) {
            int[] x = {40, 80, 108, 108, 80, 40, 12, 12}, y = {12, 12, 40, 80, 108, 108, 80, 40};
            g.fillPolygon(x, y, 8);
        } else if (kind.equals("poster")) {
            g.fillRect(10, 10, 100, 100);
        } else {
            g.fillOval(10, 10, 100, 100);
            g.setColor(Color.WHITE);
            g.fillOval(24, 24, 72, 72);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The car outline LocationManager reads (44 points {x, y, z}, y ahead, x to the right): 24 on the body's edge,
     * 0 at the front, then the left side (4, 8), 12 at the rear, the right side (16, 20); then for the left front,
     * left rear, right front and right rear wheel its centre and its four corners.
     */
    private static String outline(double length, double width) {
        com.google.gson.JsonArray pts = new com.google.gson.JsonArray();
        for (int i = 0; i < 24; i++) {
            double a = Math.toRadians(90 + i * 15), x = Math.cos(a), y = Math.sin(a);
            double k = Math.min(Math.abs(x) < 1e-9 ? Double.MAX_VALUE : width / 2 / Math.abs(x), Math.abs(y) < 1e-9 ? Double.MAX_VALUE : length / 2 / Math.abs(y));
            pts.add(o("x", Math.round(x * k * 1000) / 1000.0, "y", Math.round(y * k * 1000) / 1000.0, "z", 0.0));
        }
        double wx = width / 2 - 0.2, wy = length / 2 - 0.9;
        for (double[] c : new double[][]{{-wx, wy}, {-wx, -wy}, {wx, wy}, {wx, -wy}}) {
            pts.add(o("x", c[0], "y", c[1], "z", 0.0));
            for (double[] d : new double[][]{{-0.1, 0.3}, {0.1, 0.3}, {0.1, -0.3}, {-0.1, -0.3}}) {
                pts.add(o("x", Math.round((c[0] + d[0]) * 1000) / 1000.0, "y", Math.round((c[1] + d[1]) * 1000) / 1000.0, "z", 0.0));
            }
        }
        return pts.toString();
    }

    /** A KM3 road map (MapManager's XML): base point and one road region around the line's start; a KM2 line gets a field map. */
    private static byte[] mapXml(JsonObject line) {
        if (str(line, "lineType").equals("KM2")) return km2Xml(line);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Map BaseLatitude=\"")
                .append(str(line, "lineLat")).append("\" BaseLongitude=\"").append(str(line, "lineLng"))
                .append("\" timeCreate=\"2026-11-01\" timeModify=\"2026-11-01\" version=\"1\" roadName=\"")
                .append(str(line, "positionDesc")).append("\">\n<Layer ShapeType=\"Region\">\n")
                .append("<Region Color=\"#808080\" Id=\"1\" Type=\"1\" Custom=\"\" AllowDirection=\"\" MarkingParent=\"\">\n");
        double[][] pts = {{-5, 0}, {5, 0}, {5, 400}, {-5, 400}};
        for (double[] p : pts) b.append("<Point X=\"").append(p[0]).append("\" Y=\"").append(p[1]).append("\" Z=\"0\"/>\n");
        b.append("</Region>\n");
        // the road's two solid edge lines (Type 13), which the 2D map draws
        for (int side = -5; side <= 5; side += 10) {
            b.append("<Line Id=\"").append(side + 10).append("\" Type=\"13\" Color=\"#FFFFFF\" Alpha=\"255\">\n")
                    .append("<Point X=\"").append(side).append("\" Y=\"0\" Z=\"0\"/>\n")
                    .append("<Point X=\"").append(side).append("\" Y=\"400\" Z=\"0\"/>\n</Line>\n");
        }
        return b.append("</Layer>\n</Map>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A KM2 field map (MapKM2Manager's and MyXmlDataParser's XML): the base point and one right-angle turn (20700),
     * entered northwards between x -3.5 and 3.5 at y 0, left westwards between y 3.5 and 10.5 at x -7.
     */
    private static byte[] km2Xml(JsonObject line) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Map>\n<Road BaseLatitude=\"")
                .append(str(line, "lineLat")).append("\" BaseLongitude=\"").append(str(line, "lineLng")).append("\"/>\n")
                .append("<Area ID=\"20700\" NUM=\"1\" Name=\"直角转弯\">\n<Property Name=\"Direction\">0</Property>\n");
        double[][][] subAreas = {{{-3.5, -2}, {3.5, -2}, {3.5, 0}, {-3.5, 0}},
                {{3.5, 0}, {3.5, 3}, {3.5, 6}, {3.5, 9}, {3.5, 10.5}},
                {{3.5, 10.5}, {0, 10.5}, {-7, 10.5}, {-7, 3.5}, {-3.5, 3.5}}};
        String[] types = {"1", "3", "5"};
        for (int i = 0; i < types.length; i++) {
            b.append("<SubArea Type=\"").append(types[i]).append("\" Alpha=\"255\" Color=\"#808080\">\n");
            for (double[] p : subAreas[i]) b.append("<Pt x=\"").append(p[0]).append("\" y=\"").append(p[1]).append("\" z=\"0\"/>\n");
            b.append("</SubArea>\n");
        }
        return b.append("</Area>\n</Map>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A gzip trajectory as util/CarTrajectory reads it: a header (section 1 fields: [3] line id, [6] car model id,
     * [12] gearbox as the replays read it: "0" manual for a C1 car, else automatic), then per second $GNGGA, $KSXT and $KPLDT lines ending in the ms time, with START/END/MISTAKE marks
     * and RESULT#metres#score#time.
     */
    static byte[] trajectory(JsonObject rec, JsonObject line) throws IOException {
        long t0;
        try {
            t0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(rec, "trainingBegin")).getTime();
        } catch (java.text.ParseException e) {
            t0 = 0;
        }
        StringBuilder b = new StringBuilder("HEAD##").append(String.join("#", str(rec, "id"), str(rec, "studentId"), str(rec, "trainingSubject"),
                str(rec, "lineId"), str(rec, "examSiteName"), str(rec, "carNumber"), str(rec, "carModelId"), "00b7bf42",
                str(rec, "trainingBegin"), str(rec, "trainingEnd"), str(rec, "score"), str(rec, "judgeType"), str(rec, "carType").equals("C2") ? "1" : "0")).append("##END\n");
        double lat = Double.parseDouble(str(line, "lineLat")), lng = Double.parseDouble(str(line, "lineLng"));
        int seconds = 60;
        String item = rec.has("item") ? str(rec, "item") : "40200";
        b.append("START:").append(item).append('#').append(t0).append('\n');
        for (int i = 0; i < seconds; i++) {
            long t = t0 + i * 1000L;
            double la = lat + i * 0.00004, speed = i < 5 ? i * 2 : 20;
            String hms = new SimpleDateFormat("HHmmss.00", Locale.ROOT).format(t);
            b.append(String.format(Locale.ROOT, "$GNGGA,%s,%s,N,%s,E,4,20,0.8,35.2,M,-5.1,M,1.0,0000*5A,%d\n", hms, nmea(la, 2), nmea(lng, 3), t));
            String ksxt = String.format(Locale.ROOT, "$KSXT,%s,%.8f,%.8f,35.20,0.00,0.00,0.00,%.3f,0.00,3,3,20,18,0,0,0,0,0,0,0,0", hms, lng, la, speed);
            int cs = 0;
            for (int k = 1; k < ksxt.length(); k++) cs ^= ksxt.charAt(k);
            b.append(ksxt).append('*').append(String.format("%02X", cs)).append(',').append(t).append('\n');
            StringBuilder k = new StringBuilder("$KPLDT");
            for (int f = 1; f <= 28; f++) {
                String val = f == 20 ? String.format(Locale.ROOT, "%.1f", speed) : f == 18 ? (i < 5 ? "1" : "2") : f == 11 || f == 16 || f == 17 ? "1" : f == 19 ? "1500" : "0";
                k.append(',').append(val);
            }
            b.append(k).append(',').append(t).append('\n');
        }
        for (com.google.gson.JsonElement e : rec.getAsJsonArray("mistakes")) {
            com.google.gson.JsonArray m = e.getAsJsonArray();
            b.append("MISTAKE#").append(t0 + 3000).append('#').append(m.get(0).getAsString()).append("#1#")
                    .append(m.get(1).getAsInt()).append('#').append(m.get(2).getAsString()).append('\n');
        }
        long end = t0 + (seconds - 1) * 1000L;
        b.append("END:").append(item).append('#').append(end).append('\n');
        b.append("RESULT#").append(String.format(Locale.ROOT, "%.2f", seconds * 4.4)).append('#').append(str(rec, "score")).append('#').append(end).append('\n');
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** Degrees as NMEA ddmm.mmmmmm (latitude, 2 degree digits) or dddmm.mmmmmm (longitude, 3). */
    private static String nmea(double deg, int digits) {
        int d = (int) deg;
        return String.format(Locale.ROOT, "%0" + digits + "d%09.6f", d, (deg - d) * 60);
    }

    // ---------------------------------------------------------------- geocoder

    /** GET {BASE_URL1}{lng},{lat}: the nearest seeded city, code "00"; "01" when none is within ~100 km. */
    static Object geocode(StubServer s, double lng, double lat) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : s.t("cities")) {
            double d = Math.hypot(StubServer.num(c, "lng") - lng, StubServer.num(c, "lat") - lat);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        JsonObject answer = best == null || bestD > 1.0 ? StubServer.wrap("01", "定位失败", null)
                : StubServer.wrap("00", "success", o("city", str(best, "name"), "province", str(best, "province"), "citycode", str(best, "id"), "id", str(best, "id")));
        return new StubServer.Raw(200, "application/json;charset=UTF-8", StubServer.json(answer));
    }

    // ---------------------------------------------------------------- pages

    /** Agreement and H5 pages by the last path segment (a folder's by its name); null when the path is none of them. */
    static Object page(StubServer s, StubServer.Req r) {
        String p = r.path.replaceAll("/$", ""), last = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("api/agreement/")) {
            JsonObject a = s.seed.getAsJsonObject("agreements").getAsJsonObject(last);
            if (a == null) return new StubServer.Raw(404, "text/html;charset=UTF-8", html("未找到", "协议不存在。", "").getBytes(StandardCharsets.UTF_8));
            return htmlRaw(html(str(a, "title"), "<p>" + str(a, "body") + "</p>", ""));
        }
        switch (last) {
            case "traineeHome":
                return htmlRaw(html("学员首页", "<p id='user'>学员首页</p>"
                        + button("讲解视频", "android.VideoNarrate('1')")
                        + button("会员中心", "android.NewWebView(location.href.replace('traineeHome','memberCenter?course=1'))")
                        + button("刷新", "android.onShow()") + button("退出登录", "android.LogOut()"), USER_JS + "android.getUserInfoBean();"));
            case "memberCenter":
                StringBuilder g = new StringBuilder("<p>会员中心：购买后可观看讲解视频。</p><ul>");
                for (JsonObject x : s.t("goods")) {
                    g.append("<li>").append(str(x, "name")).append(" ¥").append(str(x, "price")).append(" <span id='").append(str(x, "id"))
                            .append("'></span> ").append(button("购买", "android.androidInPurchase('" + str(x, "id") + "')")).append("</li>");
                }
                return htmlRaw(html("会员中心", g + "</ul>", "window.getToken=function(t){var x=new XMLHttpRequest();x.open('POST','"
                        + s.url() + "h5/goods');x.setRequestHeader('Authorization',t);x.onload=function(){JSON.parse(x.responseText).data"
                        + ".forEach(function(g){document.getElementById(g.id).textContent=g.isBuy?'已购买':'未购买';});};x.send('{}');};android.getToken();"));
            case "lkyh5":
                return htmlRaw(html("路考仪", "<p id='user'>路考仪服务页</p>" + button("保存图片", "android.getImgByte(document.getElementById('c').toDataURL('image/png'))")
                        + "<canvas id='c' width='60' height='60'></canvas>",
                        "window.setUserId=function(j){document.getElementById('user').textContent='用户 '+j.data.UserId;};android.setText();android.fetchToken();"));
            case "poster":
            case "review.html":
                return htmlRaw(html("海报详情", "<canvas id='c' width='60' height='60'></canvas>" + button("保存海报", "android.getImgByte(document.getElementById('c').toDataURL('image/png'))"),
                        "android.setText();"));
            case "":
            case "h5":
            case "coachHome":
                return htmlRaw(html("教练首页", "<p id='user'>教练首页</p>"
                        + button("编辑微官网", "android.OfficialEditor()") + button("海报", "android.Poster()")
                        + button("收入提现", "android.onWithdrawal()") + button("上传照片", "android.openPhoto(3)")
                        + button("二维码", "android.QRCode(location.href)") + button("复制链接", "android.clipBoard(location.href)")
                        + button("分享", "android.generalShare('2',location.href,'教练微官网','欢迎报名')")
                        + button("退出登录", "android.LogOut()"), USER_JS + "android.getUserInfoBean();"));
            default:
                return null;
        }
    }

    private static final String USER_JS = "window.getUserInfoBean=function(j){try{var u=(typeof j==='string'?JSON.parse(j):j).user;"
            + "document.getElementById('user').textContent=u.nickName+' '+u.cityName;}catch(e){}};"
            + "window.openPhoto=function(ids){document.getElementById('user').textContent='已上传 '+ids;};"
            + "window.getToken=function(t){};window.onShow=function(){};window.goBack=function(){android.H5finish&&android.H5finish();};";

    private static String button(String text, String js) {
        return "<button onclick=\"" + js + "\">" + text + "</button> ";
    }

    private static String html(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width'><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "<script>" + script + "</script></body></html>";
    }

    private static StubServer.Raw htmlRaw(String html) {
        return new StubServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
