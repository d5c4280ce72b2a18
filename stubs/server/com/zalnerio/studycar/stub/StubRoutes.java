// Stand-in for the app's server: the route table and the handlers of every call in net/Request.java.
package com.zalnerio.studycar.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalnerio.studycar.stub.StubServer.Fail;
import static com.zalnerio.studycar.stub.StubServer.Req;
import static com.zalnerio.studycar.stub.StubServer.inRange;
import static com.zalnerio.studycar.stub.StubServer.money;
import static com.zalnerio.studycar.stub.StubServer.now;
import static com.zalnerio.studycar.stub.StubServer.num;
import static com.zalnerio.studycar.stub.StubServer.o;
import static com.zalnerio.studycar.stub.StubServer.page;
import static com.zalnerio.studycar.stub.StubServer.str;

class StubRoutes {
    private final StubServer s;

    private StubRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new StubRoutes(s).routes();
    }

    private void routes() {
        // account, login, WeChat
        s.on("sms/verifyCode", false, this::verifyCode);
        s.on("sms/code", false, this::smsCode);
        s.on("user/auth/oauth/phoneLogin", false, this::phoneLogin);
        s.on("oauth/phoneLogin", false, this::phoneLogin);
        s.on("user/auth/login/pwd", false, this::passwordLogin);
        s.on("oauth/userLogin", false, this::passwordLogin);
        s.on("auth/refreshToken", false, this::refreshToken);
        s.on("api/user/info", true, r -> o("first", str(r.user, "userType").isEmpty() || str(r.user, "cityId").isEmpty()));
        s.on("api/user/detail", true, this::userDetail);
        s.on("api/user/replenish", true, this::replenish);
        s.on("api/user/logoff", true, this::logOff);
        s.on("user/auth/wxUser/getToken", false, this::wxToken);
        s.on("wxAuth/getToken", false, this::wxToken);
        s.on("user/auth/register/wx", false, this::wxRegister);
        s.on("api/user/bindWx", true, this::bindWx);
        s.on("versionSoftware/latest", false, this::version);
        s.on("version/oss/config", true, r -> s.seed.getAsJsonObject("settings").getAsJsonObject("oss"));
        // files
        s.on("management/commdata/uploadFiles", true, this::uploadFiles);
        s.on("management/commdata/saveRecord", true, this::uploadFiles);
        for (String kind : new String[]{"id/card/front", "id/card/back", "debit/card", "business/license", "venue"}) {
            s.on("wxAuth/user/real/name/auth/upload/" + kind, true, r -> document(r, kind));
        }
        s.on("lukaoyi/device/car/log/upload", false, this::uploadOne);
        s.on("management/commdata/previewPic", false, r -> StubFiles.serve(s, r.s("fileId")));
        s.on("wxAuth/user/real/name/auth/previewPic", true, r -> StubFiles.serve(s, r.s("fileId")));
        s.on("api/study/media/*", true, r -> StubFiles.serve(s, "q" + r.path.substring(r.path.lastIndexOf('/') + 1)));
        // promotion
        s.on("tgParagraph/searchForApp", true, r -> page(s.t("jokes"), r));
        s.on("tgParagraphRecord/create", true, r -> count("jokes", r.s("paragraphId")));
        s.on("tgPoster/getPosterForApp", true, r -> page(s.t("posters"), r));
        s.on("tgPosterRecord/create", true, r -> count("posters", r.s("posterId")));
        // schools, coaches, courses
        s.on("api/drivingSchool/search", false, this::schools);
        s.on("drivingSchool/detail", true, r -> s.need("schools", r.s("id")));
        s.on("drivingSchool/lookup", true, r -> s.need("schools", r.s("id")));
        s.on("student/join", true, this::joinSchool);
        s.on("api/coach/list", true, this::coaches);
        s.on("api/coach/searchByPhone", true, this::coachByPhone);
        s.on("api/schoolCourse/search", true, this::courses);
        s.on("api/schoolCourseLevel/search", true, r -> s.seed.getAsJsonObject("courseLevels"));
        s.on("courseStudent/create", true, this::signUp);
        s.on("car/search", true, this::schoolCars);
        s.on("driverlicenses/list", true, r -> s.seed.getAsJsonObject("licenses"));
        s.on("complaint/create", true, this::complaint);
        // question bank
        s.on("api/study/summary", true, this::summary);
        s.on("api/study/searchCodes", true, this::searchCodes);
        s.on("api/study/create/item/bank", true, this::examPaper);
        s.on("api/study/search/codes", true, this::questionDetails);
        s.on("api/study/answer", true, this::answer);
        s.on("api/study/favour", true, this::favour);
        s.on("api/study/clear", true, this::clear);
        s.on("api/study/exam/submit", true, this::submit);
        s.on("api/study/search/exam/info", true, this::examInfo);
        s.on("questionVideo/getVideoIdBySubject", true, this::videoIds);
        s.on("questionVideo/getVideoUrl", true, this::videoUrl);
        s.on("h5/goods", true, this::goods);
        // bookings
        s.on("carBookingInfo/list", true, r -> page(s.where("bookings", "userId", r.uid()), r));
        s.on("carBookingSettingsDetail/list", true, r -> s.where("cars", "schoolId", str(r.user, "drivingSchoolId")));
        s.on("carBookingSettingsDetail/search", true, this::slots);
        s.on("carBookingSettingsDetail/booking", true, this::book);
        s.on("carBookingInfo/cancel", true, this::cancelBooking);
        // coach micro-site
        s.on("wofficialweb/homePage/getCoachInfo", true, this::coachInfo);
        s.on("wofficialweb/enrollmentFeatures/editImage", true, this::editImages);
        s.on("wofficialweb/enrollmentFeatures/add", true, this::editFeatures);
        s.on("wofficialweb/address/add", true, r -> save("addresses", r, "coachId", "address", "distance", "type", "name"));
        s.on("wofficialweb/address/search", true, this::addresses);
        s.on("wofficialweb/address/remove", true, r -> remove("addresses", r));
        s.on("wofficialweb/classType/add", true, r -> save("classTypes", r, "coachId", "name", "price", "carType", "description", "imageId"));
        s.on("wofficialweb/classType/search", true, r -> s.where("classTypes", "coachId", r.s("id").isEmpty() ? r.uid() : r.s("id")));
        s.on("wofficialweb/classType/remove", true, r -> remove("classTypes", r));
        // payments, income, withdrawal
        s.on("wxPay/doUnifiedOrder", true, this::unifiedOrder);
        s.on("wxPay/weChatTransfer/appWeChatTransfer", true, this::transfer);
        s.on("wxAuth/user/wallet/coach/payment", true, this::payOwed);
        s.on("wxAuth/user/order/coach/search/for/pay", true, this::owed);
        s.on("wxAuth/service/wallet/detail", true, this::walletDetail);
        s.on("userIncome/income", true, this::incomes);
        s.on("userIncome/lkyIncome", true, this::incomes);
        s.on("userIncome/search", true, this::incomes);
        s.on("userIncome/balance", true, this::balance);
        s.on("userIncome/withdrawalRecord", true, this::withdrawals);
        s.on("wxAuth/user/withdrawal/record/search", true, this::withdrawals);
        s.on("wxAuth/user/withdrawal/record/create", true, this::withdraw);
        s.on("wxAuth/user/divide/order/search", true, this::revenues);
        // road-test device
        s.on("app/deviceLogin", true, this::deviceLogin);
        s.on("app/deviceInfo", true, this::deviceInfo);
        s.on("app/deviceLogout", true, r -> {
            r.user.remove("deviceSn");
            return null;
        });
        s.on("wxAuth/api/reset/car/config/password/detail", true, r -> str(r.user, "carPassword"));
        s.on("wxAuth/api/reset/car/config/password", true, r -> setField(r, "carPassword", "password"));
        s.on("user/real/name/auth/setPwd", true, r -> setField(r, "payPassword", "password"));
        s.on("wxAuth/api/reset/car/slogan/detail", true, r -> str(r.user, "carSlogan"));
        s.on("wxAuth/api/reset/car/slogan", true, r -> setField(r, "carSlogan", "carSlogan"));
        s.on("wxAuth/device/coachCarList/search", true, this::coachCars);
        // the car screens ask by the device code they list (LkyCarListActivity passes getDeviceCode())
        s.on("wxAuth/device/version/detail", true, r -> device(r.s("id")));
        s.on("wxAuth/device/config/detail", true, r -> device(r.s("id")).get("config"));
        // training records and replays
        s.on("wxAuth/training/record/search", true, r -> records(r, "studentId"));
        s.on("wxAuth/student/training/record/search", true, r -> records(r, "coachId"));
        s.on("wxAuth/training/record/init", true, r -> s.seed.getAsJsonObject("projectTypes"));
        s.on("wxAuth/training/record/procedure", true, this::procedure);
        s.on("device/car/model/detail", true, r -> s.need("carModels", r.s("id")));
        s.on("exam/line/detail", true, r -> s.need("lines", r.s("id")));
        // real-name authentication and bank card
        s.on("wxAuth/user/real/name/auth/query/bank", true, this::banks);
        s.on("wxAuth/user/real/name/auth/query/branch/bank", true, this::branches);
        s.on("wxAuth/user/real/name/auth/auth", true, this::realName);
        s.on("wxAuth/user/real/name/auth/open/account/temp", true, r -> draft(r, "INDIVIDUAL", false));
        s.on("wxAuth/user/real/name/auth/open/personal/account/temp", true, r -> draft(r, "PERSONAL", false));
        s.on("wxAuth/user/real/name/auth/open/account", true, r -> draft(r, "INDIVIDUAL", true));
        s.on("wxAuth/user/real/name/auth/open/personal/account", true, r -> draft(r, "PERSONAL", true));
        s.on("wxAuth/user/real/name/auth/query/credential/info", true, r -> draftOf(r, "INDIVIDUAL"));
        s.on("wxAuth/user/real/name/auth/query/personal/credential/info", true, r -> draftOf(r, "PERSONAL"));
        s.on("wxAuth/sms/yzm", false, r -> issueSms(r.s("phone"), 300));
        s.on("wxAuth/user/real/name/auth/validate", false, this::validateCard);
        s.on("wxAuth/user/real/name/auth/bind", true, this::bindCard);
    }

    // ---------------------------------------------------------------- slider, SMS, login

    private Object verifyCode(Req r) {
        int w = r.i("width", 1000), hgt = r.i("height", 416), uw = r.i("unitWidth", 240), uh = r.i("unitHeight", 240);
        int x = s.random.nextInt(Math.max(1, w - uw)), y = s.random.nextInt(Math.max(1, hgt - uh));
        String uuid = s.newId("c") + Long.toHexString(s.random.nextLong());
        s.challenges.put(uuid, o("phone", r.s("phone"), "x", x, "y", y, "until", System.currentTimeMillis() + 300_000));
        return o("randomX", StubServer.b64(String.valueOf(x)), "randomY", StubServer.b64(String.valueOf(y)), "uuid", uuid);
    }

    /** Accepts the slider offsets of the challenge (within the tolerance) and sends the SMS code, also as data. */
    private Object smsCode(Req r) {
        JsonObject c = s.challenges.remove(r.s("uuid"));
        if (c == null || num(c, "until") < System.currentTimeMillis() || !str(c, "phone").equals(r.s("phone"))) {
            throw new Fail("验证已失效，请重新验证");
        }
        int tol = s.seed.getAsJsonObject("settings").get("sliderTolerance").getAsInt();
        try {
            if (Math.abs(Double.parseDouble(r.s("randomX")) - num(c, "x")) > tol
                    || Math.abs(Double.parseDouble(r.s("randomY")) - num(c, "y")) > tol) throw new Fail("验证失败");
        } catch (NumberFormatException e) {
            throw new Fail("验证失败");
        }
        return issueSms(r.s("phone"), r.i("expireAfterSeconds", 300));
    }

    private String issueSms(String phone, int seconds) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String code = s.randomDigits(6);
        s.smsCodes.put(phone, new Object[]{code, System.currentTimeMillis() + seconds * 1000L});
        return code;
    }

    private void checkSms(String phone, String code) {
        Object[] c = s.smsCodes.get(phone);
        if (c == null || (long) c[1] < System.currentTimeMillis() || !c[0].equals(code)) throw new Fail("验证码错误或已过期");
        s.smsCodes.remove(phone);
    }

    /** Phone + SMS code: signs in (a new phone gets a new account without role/city). Signed in, it changes the phone. */
    private Object phoneLogin(Req r) {
        String phone = r.s("phone");
        checkSms(phone, r.s("code"));
        JsonObject u = s.userByPhone(phone);
        if (u == null && r.user != null && r.path.equals("oauth/phoneLogin")) {
            r.user.addProperty("phone", phone);
            u = r.user;
        }
        if (u == null) u = newUser(phone);
        return s.issueTokens(str(u, "id"));
    }

    private JsonObject newUser(String phone) {
        JsonObject u = o("id", s.newId("u"), "phone", phone, "password", "", "nickName", "用户" + phone.substring(7),
                "userType", "", "sex", "", "cityId", "", "cityName", "", "headimgurl", "1", "authStatus", "0", "createDate", now());
        s.t("users").add(u);
        return u;
    }

    private Object passwordLogin(Req r) {
        String name = r.s("username").isEmpty() ? r.s("phone") : r.s("username");
        JsonObject u = s.userByPhone(name);
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) throw new Fail("账号或密码错误");
        return s.issueTokens(str(u, "id"));
    }

    /**
     * Exchanges a refresh token for a new pair; an unknown or expired one ends the session (500, as the app expects).
     * It stays valid until it expires: every 401 the app sees starts a refresh with the same stored token.
     */
    private Object refreshToken(Req r) {
        Object[] t = s.refresh.get(r.s("token"));
        if (t == null || (long) t[1] < System.currentTimeMillis() || s.user((String) t[0]) == null) {
            return new StubServer.Raw(500, "application/json", StubServer.json(o("status", 500, "error", "Internal Server Error",
                    "message", "500 INTERNAL_SERVER_ERROR \"refresh token invalid\"", "path", "/xzapp/auth/refreshToken")));
        }
        return s.issueTokens((String) t[0]);
    }

    private Object userDetail(Req r) {
        JsonObject u = r.user;
        JsonObject user = o("id", str(u, "id"), "nickName", str(u, "nickName"), "name", str(u, "nickName"), "headimgurl", str(u, "headimgurl"),
                "mobilePhone", str(u, "phone"), "sex", str(u, "sex"), "userType", str(u, "userType"), "cityId", str(u, "cityId"),
                "cityName", str(u, "cityName"), "createDate", str(u, "createDate"), "bindWx", str(u, "wxOpenid").isEmpty() ? "N" : "Y",
                "drivingSchoolId", str(u, "drivingSchoolId"), "drivingSchoolName", str(u, "drivingSchoolName"), "drivingType", str(u, "drivingType"));
        return o("user", user, "authStatus", str(u, "authStatus"), "wxName", str(u, "wxName"), "wxHeadImg", str(u, "wxHeadImg"));
    }

    /** Stores the profile keys the callers send (name, avatar, sex, role, city, school; sn logs the device in). */
    private Object replenish(Req r) {
        for (String k : new String[]{"headimgurl", "sex", "userType", "cityId", "cityName", "drivingSchoolId", "drivingSchoolName", "drivingType"}) {
            if (r.body.has(k)) r.user.addProperty(k, r.s(k));
        }
        if (r.body.has("name")) r.user.addProperty("nickName", r.s("name"));
        if (!r.s("sn").isEmpty() && s.find("devices", "sn", r.s("sn")) != null) r.user.addProperty("deviceSn", r.s("sn"));
        return null;
    }

    private Object logOff(Req r) {
        s.t("users").remove(r.user);
        s.access.values().removeIf(t -> t[0].equals(r.uid()));
        s.refresh.values().removeIf(t -> t[0].equals(r.uid()));
        return null;
    }

    /** WeChat code exchange: the code stands for the WeChat account (the WeChat stand-in hands out the openid as code). */
    private Object wxToken(Req r) {
        String openid = r.s("code");
        if (openid.isEmpty()) throw new Fail("code为空");
        JsonObject u = s.find("users", "wxOpenid", openid);
        if (u != null) {
            JsonObject t = s.issueTokens(str(u, "id"));
            t.addProperty("status", "1");
            return t;
        }
        String wxToken = "wx" + s.randomDigits(12);
        s.wxPending.put(wxToken, openid);
        return o("status", "0", "wxOAuth2AccessToken", wxToken);
    }

    /** Binds the phone (checked by SMS code) to the pending WeChat account and finishes the registration. */
    private Object wxRegister(Req r) {
        String openid = s.wxPending.get(r.s("wxOAuth2AccessToken"));
        if (openid == null) throw new Fail("微信授权已失效");
        checkSms(r.s("phone"), r.s("code"));
        s.wxPending.remove(r.s("wxOAuth2AccessToken"));
        JsonObject u = s.userByPhone(r.s("phone"));
        if (u == null) u = newUser(r.s("phone"));
        u.addProperty("wxOpenid", openid);
        for (String k : new String[]{"userType", "cityId", "cityName"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
        return s.issueTokens(str(u, "id"));
    }

    private Object bindWx(Req r) {
        JsonObject other = s.find("users", "wxOpenid", r.s("code"));
        if (r.s("code").isEmpty() || (other != null && other != r.user)) throw new Fail("该微信已绑定其他账号");
        r.user.addProperty("wxOpenid", r.s("code"));
        r.user.addProperty("wxName", str(r.user, "nickName"));
        r.user.addProperty("wxHeadImg", str(r.user, "headimgurl"));
        return o("nickname", str(r.user, "nickName"), "headimgurl", str(r.user, "headimgurl"));
    }

    private Object version(Req r) {
        JsonObject v = s.seed.getAsJsonObject("settings").getAsJsonObject("version").deepCopy();
        v.addProperty("fileId", StubFiles.APK_ID);
        v.addProperty("appType", r.s("appType"));
        v.addProperty("packageType", r.s("packageType"));
        return v;
    }

    // ---------------------------------------------------------------- files

    private Object uploadFiles(Req r) {
        JsonArray out = new JsonArray();
        for (StubServer.Part p : r.parts) {
            if (p.fileName.isEmpty()) continue;
            String id = s.store(p.fileName, p.type, p.bytes);
            out.add(o("id", id, "fileId", id, "fileName", p.fileName));
        }
        if (out.size() == 0) throw new Fail("没有文件");
        return out;
    }

    private Object uploadOne(Req r) {
        for (StubServer.Part p : r.parts) {
            if (p.fileName.isEmpty()) continue;
            String id = s.store(p.fileName, p.type, p.bytes);
            return o("id", id, "fileId", id, "picId", id, "fileName", p.fileName);
        }
        throw new Fail("没有文件");
    }

    /** A real-name document: stored, answered under the id/copy/name keys of its kind (no text is read from the picture). */
    private Object document(Req r, String kind) {
        JsonObject x = (JsonObject) uploadOne(r);
        String key = kind.equals("business/license") ? "licenseCopy" : kind.equals("id/card/front") ? "idDocCopy"
                : kind.equals("id/card/back") ? "idDocNational" : "bankAccountPic";
        x.addProperty(key, str(x, "id"));
        x.addProperty(key + "Id", str(x, "id"));
        x.addProperty(key + "Name", str(x, "fileName"));
        return x;
    }

    // ---------------------------------------------------------------- schools, coaches, courses

    private Object count(String table, String id) {
        JsonObject x = s.need(table, id);
        x.addProperty("usedCount", String.valueOf((int) num(x, "usedCount") + 1));
        return null;
    }

    private Object schools(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.t("schools")) {
            if (!r.s("cityId").isEmpty() && !r.s("cityId").equals(str(x, "cityId"))) continue;
            if (!str(x, "name").contains(r.s("name"))) continue;
            if (!r.s("carModel").isEmpty() && !str(x, "carModels").contains(r.s("carModel"))) continue;
            JsonObject row = x.deepCopy();
            for (JsonObject c : s.where("courses", "schoolId", str(x, "id"))) {
                row.add("course", o("name", str(c, "name"), "price", str(c, "price"), "carModel", str(c, "carModel")));
                break;
            }
            out.add(row);
        }
        return page(out, r);
    }

    private Object joinSchool(Req r) {
        JsonObject school = s.need("schools", r.s("drivingSchoolId"));
        r.user.addProperty("drivingSchoolId", str(school, "id"));
        r.user.addProperty("drivingSchoolName", str(school, "name"));
        return null;
    }

    private JsonObject coachRow(JsonObject u) {
        return o("id", str(u, "id"), "name", str(u, "nickName"), "headimgurl", str(u, "headimgurl"), "phone", str(u, "phone"),
                "drivingSchoolId", str(u, "drivingSchoolId"), "drivingSchoolName", str(u, "drivingSchoolName"));
    }

    private Object coaches(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.where("users", "userType", "1")) {
            if (str(u, "phone").contains(r.s("phone"))) out.add(coachRow(u));
        }
        return page(out, r);
    }

    private Object coachByPhone(Req r) {
        JsonObject u = s.userByPhone(r.s("phone"));
        if (u == null || !str(u, "userType").equals("1")) throw new Fail("未找到该教练");
        return coachRow(u);
    }

    private Object courses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.t("courses")) {
            JsonObject school = s.find("schools", "id", str(c, "schoolId"));
            if (!r.s("cityId").isEmpty() && !r.s("cityId").equals(str(school, "cityId"))) continue;
            if (!str(c, "name").contains(r.s("name")) || !str(c, "carModel").contains(r.s("carModel"))) continue;
            JsonObject row = c.deepCopy();
            row.add("school", o("name", str(school, "name"), "address", str(school, "address")));
            row.add("courseLevelVo", s.seed.getAsJsonObject("courseLevels").get(str(c, "level")));
            out.add(row);
        }
        return page(out, r);
    }

    private Object signUp(Req r) {
        JsonObject c = s.need("courses", r.s("courseId"));
        if (str(c, "status").equals("1")) throw new Fail("该班型已停止报名");
        for (JsonObject x : s.where("signups", "userId", r.uid())) {
            if (str(x, "courseId").equals(r.s("courseId"))) throw new Fail("您已报名该班型");
        }
        s.t("signups").add(o("id", s.newId("su"), "userId", r.uid(), "courseId", r.s("courseId"), "createDate", now()));
        return null;
    }

    /** The training cars (devices) of the user's school, with their coach, prices and online state. */
    private Object schoolCars(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.t("devices")) {
            JsonObject coach = s.user(str(d, "coachId")), car = s.find("cars", "carNumber", str(d, "carNumber"));
            if (coach == null || !str(coach, "drivingSchoolId").equals(str(r.user, "drivingSchoolId"))) continue;
            if (!str(d, "carNumber").contains(r.s("carNumber")) || !str(car, "carModel").contains(r.s("carModel"))) continue;
            JsonObject row = d.deepCopy();
            row.remove("config");
            row.addProperty("coachName", str(coach, "nickName"));
            row.addProperty("headimgurl", str(coach, "headimgurl"));
            row.addProperty("onlineStatus", str(d, "loginUserId").isEmpty() ? "OFFLINE" : "ONLINE");
            out.add(row);
        }
        return page(out, r);
    }

    private Object complaint(Req r) {
        if (r.s("content").trim().isEmpty()) throw new Fail("请输入内容");
        s.t("complaints").add(o("id", s.newId("cp"), "userId", r.uid(), "content", r.s("content"), "createDate", now()));
        return null;
    }

    // ---------------------------------------------------------------- question bank

    private JsonObject study(JsonObject u) {
        if (!u.has("study")) u.add("study", o("answers", new JsonObject(), "wrong", new JsonArray(), "favour", new JsonArray(), "index", new JsonObject()));
        return u.getAsJsonObject("study");
    }

    private List<String> codes(String course) {
        List<String> out = new ArrayList<>();
        for (JsonObject q : s.questions.values()) if (str(q, "course").equals(course)) out.add(str(q, "questionCode"));
        return out;
    }

    private static List<String> list(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private Object summary(Req r) {
        JsonObject st = study(r.user);
        List<String> all = codes(r.s("course"));
        int done = 0;
        for (String c : all) if (st.getAsJsonObject("answers").has(c)) done++;
        int wrong = 0, favour = 0;
        for (String c : list(st.getAsJsonArray("wrong"))) if (all.contains(c)) wrong++;
        for (String c : list(st.getAsJsonArray("favour"))) if (all.contains(c)) favour++;
        int best = 0;
        for (JsonObject e : s.where("exams", "userId", r.uid())) if (str(e, "course").equals(r.s("course"))) best = Math.max(best, (int) num(e, "score"));
        return o("count", all.size(), "done", done, "undo", String.valueOf(all.size() - done), "wrongNum", String.valueOf(wrong),
                "favourNum", String.valueOf(favour), "score", best);
    }

    /** Code lists: type 1 full bank, 2 condensed, 4 by skill, 5 not yet answered, 6 wrong, 7 favourites; index = last position saved. */
    private Object searchCodes(Req r) {
        String course = r.s("course"), type = r.s("type");
        JsonObject st = study(r.user);
        List<String> out = new ArrayList<>();
        for (String c : codes(course)) {
            JsonObject q = s.questions.get(c);
            boolean take;
            switch (type) {
                case "2": take = q.get("jj").getAsBoolean(); break;
                case "4": take = str(q, "tags").equals(r.s("skills")); break;
                case "5": take = !st.getAsJsonObject("answers").has(c); break;
                case "6": take = list(st.getAsJsonArray("wrong")).contains(c); break;
                case "7": take = list(st.getAsJsonArray("favour")).contains(c); break;
                default: take = true;
            }
            if (take) out.add(c);
        }
        String idx = str(st.getAsJsonObject("index"), course + "_" + type);
        return o("codes", out, "index", idx.isEmpty() ? "0" : idx);
    }

    private Object examPaper(Req r) {
        List<String> all = codes(r.s("course"));
        Collections.shuffle(all, s.random);
        return all.subList(0, Math.min(all.size(), 100));
    }

    private Object questionDetails(Req r) {
        JsonObject st = study(r.user), out = new JsonObject();
        List<String> favour = list(st.getAsJsonArray("favour"));
        for (String c : r.s("codes").replaceAll("[\\[\\]\" ]", "").split(",")) {
            JsonObject q = s.questions.get(c);
            if (q == null) continue;
            q = q.deepCopy();
            q.remove("jj");
            q.addProperty("isFavour", favour.contains(c));
            out.add(c, q);
        }
        if (out.size() == 0) throw new Fail("题目不存在");
        return out;
    }

    private Object answer(Req r) {
        JsonObject q = s.questions.get(r.s("questionCode"));
        if (q == null) throw new Fail("题目不存在");
        JsonObject st = study(r.user);
        String code = r.s("questionCode");
        st.getAsJsonObject("answers").addProperty(code, r.s("answer"));
        JsonArray wrong = st.getAsJsonArray("wrong");
        boolean right = sorted(r.s("answer")).equals(sorted(str(q, "answer")));
        if (!right && !list(wrong).contains(code)) wrong.add(code);
        if (!r.s("idx").isEmpty()) st.getAsJsonObject("index").addProperty(str(q, "course") + "_" + r.s("type"), r.s("idx"));
        return o("right", right, "answer", str(q, "answer"));
    }

    private static String sorted(String a) {
        char[] c = a.replaceAll("[^A-D]", "").toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    private Object favour(Req r) {
        String code = r.s("questionCode");
        if (!s.questions.containsKey(code)) throw new Fail("题目不存在");
        JsonArray fav = study(r.user).getAsJsonArray("favour");
        List<String> now = list(fav);
        if (r.s("ifCollect").equals("1") && !now.contains(code)) fav.add(code);
        if (r.s("ifCollect").equals("0")) fav.remove(new com.google.gson.JsonPrimitive(code));
        return null;
    }

    private Object clear(Req r) {
        String key = r.s("type").equals("favour") || r.s("type").equals("7") || r.s("type").equals("2") ? "favour" : "wrong";
        JsonArray kept = new JsonArray();
        List<String> course = codes(r.s("course"));
        for (String c : list(study(r.user).getAsJsonArray(key))) if (!course.contains(c)) kept.add(c);
        study(r.user).add(key, kept);
        return null;
    }

    private Object submit(Req r) {
        int score = r.i("score", -1);
        if (score < 0 || score > 100) throw new Fail("成绩无效");
        s.t("exams").add(o("id", s.newId("e"), "userId", r.uid(), "course", r.s("course"), "score", score, "elapsed", r.s("elapsed"),
                "wrongNum", r.s("wrongNum"), "createDate", now(), "result", score >= 90 ? "1" : "0", "records", r.s("records")));
        return null;
    }

    private Object examInfo(Req r) {
        JsonArray records = new JsonArray();
        int max = 0, pass = 0;
        for (JsonObject e : s.where("exams", "userId", r.uid())) {
            if (!str(e, "course").equals(r.s("course"))) continue;
            JsonObject row = e.deepCopy();
            row.remove("records");
            records.add(row);
            max = Math.max(max, (int) num(e, "score"));
            if (num(e, "score") >= 90) pass++;
        }
        int answered = 0;
        for (String c : study(r.user).getAsJsonObject("answers").keySet()) {
            if (str(s.questions.get(c), "course").equals(r.s("course"))) answered++;
        }
        return o("examCount", String.valueOf(records.size()), "maxScore", String.valueOf(max), "successCount", String.valueOf(pass),
                "answerCount", String.valueOf(answered), "records", records);
    }

    private Object videoIds(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : s.where("videos", "course", r.s("course"))) out.add(str(v, "id"));
        return out;
    }

    /** A paid video: unpaid answers status "0" and no address; the goods of its subject must be bought. */
    private Object videoUrl(Req r) {
        JsonObject v = s.need("videos", r.s("videoId"));
        boolean bought = false;
        for (JsonObject g : s.where("goods", "course", str(v, "course"))) {
            bought |= s.purchases.getOrDefault(r.uid(), Collections.emptySet()).contains(str(g, "id"));
        }
        return o("status", bought ? "1" : "0", "isBuy", bought,
                "videoUrl", bought ? s.url() + "xzapp/management/commdata/previewPic?fileId=" + str(v, "fileId") : "");
    }

    /** The member centre page's goods with the signed-in user's purchase state. */
    private Object goods(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : s.t("goods")) {
            JsonObject row = g.deepCopy();
            row.addProperty("isBuy", s.purchases.getOrDefault(r.uid(), Collections.emptySet()).contains(str(g, "id")));
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- bookings

    private Object slots(Req r) {
        JsonObject car = s.need("cars", r.s("carId"));
        String date = r.s("date");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("slotHours")) {
            String[] se = e.getAsString().split("-");
            String id = str(car, "id") + "_" + date + "_" + se[0];
            boolean taken = s.find("bookings", "slotId", id) != null;
            boolean past = (date + " " + se[0]).compareTo(now().substring(0, 16)) < 0;
            out.add(o("id", id, "startTime", se[0], "endTime", se[1], "enableFlag", taken || past ? "N" : "Y"));
        }
        return out;
    }

    private Object book(Req r) {
        String[] p = r.s("id").split("_");
        if (p.length != 3) throw new Fail("时段不存在");
        JsonObject car = s.need("cars", p[0]);
        String end = null;
        for (JsonElement e : s.seed.getAsJsonArray("slotHours")) if (e.getAsString().startsWith(p[2])) end = e.getAsString().split("-")[1];
        if (end == null) throw new Fail("时段不存在");
        synchronized (s.t("bookings")) {
            if (s.find("bookings", "slotId", r.s("id")) != null) throw new Fail("该时段已被预约");
            if ((p[1] + " " + p[2]).compareTo(now().substring(0, 16)) < 0) throw new Fail("该时段已过");
            JsonObject coach = s.user(str(car, "coachId"));
            s.t("bookings").add(o("id", s.newId("b"), "slotId", r.s("id"), "userId", r.uid(), "carId", p[0], "carNumber", str(car, "carNumber"),
                    "date", p[1], "startTime", p[2], "endTime", end, "coachName", str(coach, "nickName"), "coachPhone", str(coach, "phone"), "rideStatus", "0"));
        }
        return null;
    }

    private Object cancelBooking(Req r) {
        JsonObject b = s.need("bookings", r.s("id"));
        if (!str(b, "userId").equals(r.uid())) throw new Fail("无权操作");
        if (!str(b, "rideStatus").equals("0")) throw new Fail("该预约不能取消");
        s.t("bookings").remove(b);
        return null;
    }

    // ---------------------------------------------------------------- coach micro-site

    private JsonObject features(JsonObject coach) {
        if (!coach.has("features")) coach.add("features", o("days", "", "profile", "", "serviceFeatures", new JsonArray(), "imageIds", new JsonArray()));
        return coach.getAsJsonObject("features");
    }

    private Object coachInfo(Req r) {
        JsonObject coach = r.s("id").isEmpty() ? r.user : s.user(r.s("id"));
        if (coach == null) throw new Fail("教练不存在");
        JsonObject out = coachRow(coach);
        out.add("enrollmentFeatures", features(coach));
        out.add("classTypes", com.google.gson.JsonParser.parseString(StubServer.GSON.toJson(s.where("classTypes", "coachId", str(coach, "id")))));
        return out;
    }

    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        String text = e.getAsString().trim();
        if (text.startsWith("[")) return JsonParser.parseString(text).getAsJsonArray();
        for (String x : text.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
        return a;
    }

    private Object editImages(Req r) {
        features(r.user).add("imageIds", array(r.body, "imageIds"));
        return null;
    }

    private Object editFeatures(Req r) {
        JsonObject f = features(r.user);
        f.addProperty("days", r.s("days"));
        f.addProperty("profile", r.s("profile"));
        f.add("serviceFeatures", array(r.body, "serviceFeatures"));
        return null;
    }

    /** Adds (no id) or edits (id) a row of the table owned by the signed-in coach. */
    private Object save(String table, Req r, String... keys) {
        JsonObject row = r.s("id").isEmpty() ? null : s.need(table, r.s("id"));
        if (row == null) {
            row = o("id", s.newId(table.substring(0, 2)));
            s.t(table).add(row);
        }
        for (String k : keys) if (r.body.has(k)) row.add(k, r.body.get(k).isJsonPrimitive() ? r.body.get(k) : new com.google.gson.JsonPrimitive(r.s(k)));
        row.addProperty("coachId", r.uid());
        if (str(row, "name").isEmpty()) row.addProperty("name", str(row, "address"));
        return null;
    }

    private Object remove(String table, Req r) {
        JsonObject row = s.need(table, r.s("id"));
        if (!str(row, "coachId").equals(r.uid())) throw new Fail("无权操作");
        s.t(table).remove(row);
        return null;
    }

    private Object addresses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("addresses", "coachId", r.s("coachId").isEmpty() ? r.uid() : r.s("coachId"))) {
            if (r.s("type").isEmpty() || r.s("type").equals(str(a, "type"))) out.add(a);
        }
        return out;
    }

    // ---------------------------------------------------------------- payments, income, withdrawal

    /** An order for the WeChat SDK; nothing is paid by it (the purchase stays open). */
    private JsonObject payOrder(String userId, String what, double amount) {
        String prepay = "wx" + s.randomDigits(16), nonce = Long.toHexString(s.random.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
        s.t("payments").add(o("id", prepay, "userId", userId, "what", what, "amount", money(amount), "status", "NOTPAY", "createDate", now()));
        // The sign is the upper-case hex of a Java String hashCode over the prepay id, nonce and
        // timestamp. In WeChat Pay, by contrast, the sign is computed over the request fields with
        // the merchant's key.
        String sign = Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase();
        JsonObject order = o("appid", "wx-app", "partnerid", "stub-mch", "prepayid", prepay, "noncestr", nonce, "timestamp", ts,
                "package", "Sign=WXPay", "sign", sign);
        order.addProperty("payInfo", order.toString());
        return order;
    }

    private Object unifiedOrder(Req r) {
        JsonObject g = s.need("goods", r.s("goodsId"));
        return payOrder(r.uid(), "goods:" + str(g, "id"), num(g, "price"));
    }

    private Object payOwed(Req r) {
        double total = 0;
        for (JsonObject o : s.where("owed", "userId", r.s("userId"))) total += num(o, "amount");
        if (total <= 0) throw new Fail("该学员没有待缴费用");
        return payOrder(r.uid(), "owed:" + r.s("userId"), total);
    }

    private Object owed(Req r) {
        Map<String, JsonObject> byStudent = new LinkedHashMap<>();
        double sum = 0;
        List<JsonObject> mine = s.where("owed", "coachId", r.uid());
        for (JsonObject o : mine) {
            JsonObject row = byStudent.computeIfAbsent(str(o, "userId"), k -> o("userId", k, "userName", str(o, "userName"), "totalAmount", 0, "totalCount", 0));
            row.addProperty("totalAmount", money(num(row, "totalAmount") + num(o, "amount")));
            row.addProperty("totalCount", String.valueOf((int) num(row, "totalCount") + 1));
            int n = (int) num(row, "totalCount");
            if (n <= 3) row.addProperty("serverLevel" + n + "Name", str(o, "serverLevel"));
            sum += num(o, "amount");
        }
        JsonObject out = page(new ArrayList<>(byStudent.values()), r);
        out.addProperty("orderCount", String.valueOf(mine.size()));
        out.addProperty("studentCount", String.valueOf(byStudent.size()));
        out.addProperty("totalAmount", money(sum));
        return out;
    }

    private Object walletDetail(Req r) {
        double today = 0, total = 0;
        for (JsonObject x : s.where("revenues", "coachId", r.uid())) {
            total += num(x, "revenue");
            if (str(x, "createTime").startsWith(now().substring(0, 10))) today += num(x, "revenue");
        }
        return o("dailyProfit", money(today), "totalProfit", money(total));
    }

    private Object incomes(Req r) {
        // kinds as the income list asks for them: "0" questions, "1" videos; the device list's are "2"
        String kind = r.path.endsWith("lkyIncome") ? "2" : r.s("type");
        List<JsonObject> rows = new ArrayList<>();
        double sum = 0;
        for (JsonObject x : s.where("incomes", "userId", r.uid())) {
            if (!kind.isEmpty() && !kind.equals(str(x, "kind"))) continue;
            if (!str(x, "userName").contains(r.s("userName")) || !inRange(str(x, "createTime"), r.s("startTime"), r.s("endTime"))) continue;
            rows.add(x);
            sum += num(x, "amount");
        }
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonObject p = page(rows, r);
        return o("incomeCount", money(sum), "userIncomeList", o("content", p.get("rows"), "totalElements", rows.size()));
    }

    private JsonObject balances(JsonObject u) {
        if (!u.has("balances")) u.add("balances", o("questionBalance", 0, "videoBalance", 0, "lkybalance", 0));
        return u.getAsJsonObject("balances");
    }

    private Object balance(Req r) {
        JsonObject b = balances(r.user);
        double q = num(b, "questionBalance"), v = num(b, "videoBalance"), l = num(b, "lkybalance");
        return o("questionBalance", money(q), "videoBalance", money(v), "lkybalance", money(l), "allBalance", money(q + v + l));
    }

    private static final String[] BALANCE = {"questionBalance", "videoBalance", "lkybalance"};

    /** Lowers the balance of the kind ("0" questions, "1" videos, "2" device) and records the withdrawal. */
    private void debit(Req r, String kind, String amountText, String account) {
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            throw new Fail("请输入提现金额");
        }
        int k = "012".indexOf(kind);
        if (k < 0 || kind.length() != 1) throw new Fail("提现类型错误");
        JsonObject b = balances(r.user);
        synchronized (b) {
            if (amount <= 0 || amount > num(b, BALANCE[k]) + 1e-9) throw new Fail("可提现余额不足");
            b.addProperty(BALANCE[k], Math.round((num(b, BALANCE[k]) - amount) * 100) / 100.0);
        }
        s.t("withdrawals").add(o("id", s.newId("w"), "userId", r.uid(), "kind", kind, "amount", money(amount), "debitCardInfo", account,
                "withdrawalDate", now(), "withdrawalResult", "SUCCESS"));
    }

    private Object transfer(Req r) {
        debit(r, r.s("type"), r.s("transferAmount"), "微信零钱");
        JsonObject order = payOrder(r.uid(), "transfer", Double.parseDouble(r.s("transferAmount")));
        order.addProperty("businessType", "requestMerchantTransfer");
        order.addProperty("query", "mchId=stub-mch&appId=wx-app&package=" + str(order, "prepayid"));
        return order;
    }

    private Object withdraw(Req r) {
        JsonObject card = s.find("cards", "userId", r.uid());
        debit(r, "2", r.s("amount"), card == null ? "微信零钱" : str(card, "bankName") + "(" + str(card, "tail") + ")");
        return null;
    }

    private Object withdrawals(Req r) {
        String kind = r.path.startsWith("wxAuth/") ? "2" : r.s("type");
        List<JsonObject> rows = new ArrayList<>();
        double sum = 0;
        for (JsonObject x : s.where("withdrawals", "userId", r.uid())) {
            if (!kind.isEmpty() && !kind.equals(str(x, "kind"))) continue;
            if (!inRange(str(x, "withdrawalDate"), r.s("startDate"), r.s("endDate"))) continue;
            rows.add(x);
            sum += num(x, "amount");
        }
        rows.sort((a, b) -> str(b, "withdrawalDate").compareTo(str(a, "withdrawalDate")));
        JsonObject out = page(rows, r);
        out.addProperty("totalAmount", money(sum));
        return out;
    }

    private Object revenues(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.where("revenues", "coachId", r.uid())) {
            if (!r.s("userType").isEmpty() && !r.s("userType").equals(str(x, "userType"))) continue;
            if (!str(x, "studentName").contains(r.s("userName")) || !inRange(str(x, "createTime"), r.s("startDate"), r.s("endDate"))) continue;
            rows.add(x);
        }
        return page(rows, r);
    }

    // ---------------------------------------------------------------- road-test device

    /** Logs the signed-in user into the scanned device; data true when the device is known. */
    private Object deviceLogin(Req r) {
        JsonObject d = s.find("devices", "sn", r.s("sn"));
        if (d == null) return false;
        r.user.addProperty("deviceSn", r.s("sn"));
        d.addProperty("lastOnlineTime", now());
        d.addProperty("loginUserId", r.uid());
        d.addProperty("loginSubject", r.s("subject"));
        return true;
    }

    private Object deviceInfo(Req r) {
        JsonObject d = s.find("devices", "sn", r.s("sn").isEmpty() ? str(r.user, "deviceSn") : r.s("sn"));
        if (d == null) throw new Fail("设备不存在");
        double today = 0, total = 0;
        for (JsonObject x : s.where("revenues", "coachId", str(d, "coachId"))) {
            if (!str(x, "carNumber").equals(str(d, "carNumber"))) continue;
            total += num(x, "revenue");
            if (str(x, "createTime").startsWith(now().substring(0, 10))) today += num(x, "revenue");
        }
        return o("sn", str(d, "sn"), "carNumber", str(d, "carNumber"), "deviceCode", str(d, "deviceCode"),
                "todayIncome", money(today), "totalIncome", money(total), "dailyProfit", money(today), "totalProfit", money(total));
    }

    private Object setField(Req r, String field, String key) {
        if (r.s(key).trim().isEmpty()) throw new Fail("内容不能为空");
        r.user.addProperty(field, r.s(key).trim());
        return null;
    }

    private JsonObject device(String code) {
        JsonObject d = s.find("devices", "deviceCode", code);
        return d != null ? d : s.need("devices", code);
    }

    private Object coachCars(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.where("devices", "coachId", r.uid())) {
            JsonObject row = d.deepCopy();
            row.remove("config");
            row.addProperty("coachName", str(r.user, "nickName"));
            row.addProperty("headimgurl", str(r.user, "headimgurl"));
            row.addProperty("onlineStatus", str(d, "loginUserId").isEmpty() ? "OFFLINE" : "ONLINE");
            rows.add(row);
        }
        return page(rows, r);
    }

    private Object records(Req r, String owner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.where("records", owner, r.uid())) {
            if (!r.s("trainingSubject").isEmpty() && !r.s("trainingSubject").equals(str(x, "trainingSubject"))) continue;
            if (!str(x, "studentName").contains(r.s("studentName")) || !inRange(str(x, "trainingBegin"), r.s("startDate"), r.s("endDate"))) continue;
            JsonObject row = x.deepCopy();
            row.remove("mistakes");
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "trainingBegin").compareTo(str(a, "trainingBegin")));
        return page(rows, r);
    }

    /** The record's procedure steps as the record screens list them: 1 start, 2 a deduction, 5 end. */
    private Object procedure(Req r) {
        JsonObject rec = s.need("records", r.s("id"));
        JsonArray out = new JsonArray();
        JsonObject base = o("carNumber", str(rec, "carNumber"), "coachId", str(rec, "coachId"), "studentId", str(rec, "studentId"),
                "deviceCode", "00b7bf42", "examSubject", str(rec, "trainingSubject"), "judgeType", str(rec, "judgeType"),
                "mapId", str(rec, "lineId"), "mapFileName", str(s.need("lines", str(rec, "lineId")), "lineName"));
        JsonObject start = base.deepCopy();
        start.addProperty("procedure", "1");
        start.addProperty("time", str(rec, "trainingBegin"));
        start.addProperty("examItem", "40200");
        out.add(start);
        int score = 100;
        for (JsonElement e : rec.getAsJsonArray("mistakes")) {
            JsonArray m = e.getAsJsonArray();
            score -= m.get(1).getAsInt();
            JsonObject step = base.deepCopy();
            step.addProperty("procedure", "2");
            step.addProperty("examItem", m.get(0).getAsString());
            step.addProperty("point", m.get(1).getAsString());
            step.addProperty("reason", m.get(2).getAsString());
            if (m.size() > 3) step.addProperty("scoreCode", m.get(3).getAsString()); // the rule's code in assets/rule.json
            step.addProperty("score", String.valueOf(score));
            step.addProperty("time", str(rec, "trainingBegin"));
            out.add(step);
        }
        JsonObject end = base.deepCopy();
        end.addProperty("procedure", "5");
        end.addProperty("time", str(rec, "trainingEnd"));
        end.addProperty("score", String.valueOf(score));
        out.add(end);
        return out;
    }

    // ---------------------------------------------------------------- real-name authentication, cards

    private Object banks(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.t("banks")) if (str(b, "bankName").contains(r.s("bankName"))) rows.add(b);
        return page(rows, r);
    }

    private Object branches(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.where("branches", "bankCode", r.s("bankCode"))) {
            if (r.s("cityCode").isEmpty() || r.s("cityCode").equals(str(b, "cityCode"))) rows.add(b);
        }
        return rows;
    }

    private Object realName(Req r) {
        if (!r.s("idCardNumber").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
        if (r.s("userName").trim().isEmpty() || r.s("idCardFrontImageUrl").isEmpty() || r.s("idCardBackImageUrl").isEmpty()) throw new Fail("请完善信息");
        r.user.addProperty("realName", r.s("userName"));
        r.user.addProperty("authStatus", "1");
        return null;
    }

    /**
     * Saves the draft of a kind. A submission is reviewed at once: a complete one with a well-formed
     * ID number and a settlement card that passes its check digit authenticates the account ("3").
     */
    private Object draft(Req r, String kind, boolean submit) {
        JsonObject id = part(r.body, "identityInfo"), bank = part(r.body, "bankAccountInfo");
        if (submit && (str(id, "idDocNumber").isEmpty() || str(bank, "bankAccount").isEmpty())) throw new Fail("请完善证件和银行卡信息");
        if (submit && !str(id, "idDocNumber").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
        if (submit) checkCard(str(bank, "bankAccount"));
        JsonObject d = null;
        for (JsonObject x : s.where("drafts", "userId", r.uid())) if (str(x, "kind").equals(kind)) d = x;
        if (d == null) {
            d = o("userId", r.uid(), "kind", kind);
            s.t("drafts").add(d);
        }
        d.add("data", r.body.deepCopy());
        d.addProperty("submitted", submit || str(d, "submitted").equals("true"));
        if (submit) r.user.addProperty("authStatus", "3");
        return null;
    }

    private static JsonObject part(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : null;
    }

    private Object draftOf(Req r, String kind) {
        for (JsonObject x : s.where("drafts", "userId", r.uid())) if (str(x, "kind").equals(kind)) return x.get("data");
        JsonObject empty = new JsonObject();
        return o("subjectType", kind, "businessLicenseInfo", empty, "identityInfo", empty, "mchBankAccountInfo", empty,
                "businessInfo", empty, "bankAccountInfo", empty, "contactInfo", empty);
    }

    /** Whether a debit card number passes its check (length and Luhn digit). */
    private Object validateCard(Req r) {
        try {
            checkCard(r.s("debitCardNumber"));
            return true;
        } catch (Fail e) {
            return false;
        }
    }

    /** The card number without spaces, when it has 12 to 19 digits and a right Luhn check digit. */
    private static String checkCard(String number) {
        String n = number.replace(" ", "");
        if (!n.matches("\\d{12,19}")) throw new Fail("银行卡号格式不正确");
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        if (sum % 10 != 0) throw new Fail("银行卡号校验失败");
        return n;
    }

    private Object bindCard(Req r) {
        String n = checkCard(r.s("debitCardNumber"));
        JsonObject bank = s.find("banks", "bankCode", r.s("debitCardType"));
        if (bank == null) throw new Fail("请选择卡类型");
        checkSms(r.s("phone"), r.s("verifyCode"));
        s.t("cards").removeIf(c -> str(c, "userId").equals(r.uid()));
        s.t("cards").add(o("userId", r.uid(), "number", n, "tail", n.substring(n.length() - 4), "bankName", str(bank, "bankName"),
                "userName", r.s("userName"), "phone", r.s("phone")));
        return null;
    }
}
