// Stand-in for the app's backend: the in-memory store and every /api/<action> the app calls.
package parkingbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] PROFILE = {"username", "nickname", "phoneNumber", "gender", "birthday", "headPortrait",
            "idName", "idNumber", "idCardFront", "idCardBack", "isAuth", "isNotice"};

    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        final String id;
        final Map<String, String> profile = new LinkedHashMap<>();
        String password, token = "";
        BigDecimal balance;
        boolean oldPhoneVerified;
        final List<String> cars = new ArrayList<>();
        final List<Holding> members = new ArrayList<>(), passes = new ArrayList<>();
        final List<JsonObject> wallet = new ArrayList<>(), pushes = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    static class Holding {
        final String id, plate;
        LocalDate expire;

        Holding(String id, String plate, LocalDate expire) {
            this.id = id;
            this.plate = plate;
            this.expire = expire;
        }
    }

    static class Record {
        String id, userId, parkId, plate, status, payCharge;
        LocalDateTime in, out;
    }

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final String signKey = hex(16);
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>(), orders = new ArrayList<>(), reports = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        JsonObject demo = seed.getAsJsonObject("demoAccount");
        List<String> cars = new ArrayList<>();
        demo.getAsJsonArray("cars").forEach(c -> cars.add(c.getAsString()));
        User u = createUser(s(demo, "username"), s(demo, "password"), cars);
        u.profile.put("nickname", s(demo, "nickname"));
        u.balance = new BigDecimal(s(demo, "balance"));
        demo.getAsJsonArray("walletDetails").forEach(e -> u.wallet.add(e.getAsJsonObject()));
    }

    JsonElement act(String a, Map<String, String> p) {
        switch (a) {
            // accounts
            case "sendCode": return sendCode(req(p, "phoneNumber"), req(p, "category"));
            case "register": {
                String name = req(p, "username"), pw = req(p, "password");
                if (!"1".equals(p.get("isAgreeProtocol"))) throw refuse("请勾选用户服务协议");
                if (!pw.equals(p.get("confirmPassword"))) throw refuse("两次输入的密码不一致");
                if (byName(name) != null) throw refuse("该手机号已注册");
                useCode(name, "1", req(p, "code"));
                createUser(name, pw, new ArrayList<>());
                return new JsonObject();
            }
            case "login": {
                User u = byName(req(p, "username"));
                if (u == null) throw refuse("该账号未注册");
                if (!u.password.equals(req(p, "password"))) throw refuse("密码错误");
                u.token = hex(16);
                return obj("token", u.token, "userId", u.id);
            }
            case "forgetPassword": {
                User u = byName(req(p, "username"));
                String pw = req(p, "password");
                if (u == null) throw refuse("该账号未注册");
                if (!pw.equals(p.get("confirmPassword"))) throw refuse("两次输入的密码不一致");
                useCode(u.profile.get("username"), "2", req(p, "code"));
                u.password = pw;
                return new JsonObject();
            }
            case "updatePassword": {
                User u = user(p);
                String pw = req(p, "newPassword");
                if (!u.password.equals(req(p, "oldPassword"))) throw refuse("原密码错误");
                if (!pw.equals(p.get("confirmPassword"))) throw refuse("两次输入的密码不一致");
                u.password = pw;
                return new JsonObject();
            }
            case "logout":
                user(p).token = "";
                return new JsonObject();
            case "verifyOldUsername": {
                User u = user(p);
                useCode(u.profile.get("username"), "3", req(p, "code"));
                u.oldPhoneVerified = true;
                return new JsonObject();
            }
            case "verifyNewUsername": {
                User u = user(p);
                String name = req(p, "username");
                if (!u.oldPhoneVerified) throw refuse("请先验证原手机号");
                if (byName(name) != null) throw refuse("该手机号已注册");
                if (!u.password.equals(req(p, "password")) || !u.password.equals(p.get("confirmPassword"))) throw refuse("密码错误");
                useCode(name, "4", req(p, "code"));
                if (u.profile.get("phoneNumber").equals(u.profile.get("username"))) u.profile.put("phoneNumber", name);
                u.profile.put("username", name);
                u.oldPhoneVerified = false;
                return new JsonObject();
            }
            case "selectAppUserInfo": return info(user(p));
            case "updateAppUserInfo": {
                User u = user(p);
                if ("".equals(p.get("nickname"))) throw refuse("请输入昵称");
                for (String k : new String[]{"nickname", "phoneNumber", "gender", "birthday", "headPortrait", "isNotice"}) {
                    if (p.containsKey(k)) u.profile.put(k, p.get(k));
                }
                return new JsonObject();
            }
            case "realNameAuthentication": {
                User u = user(p);
                for (String k : new String[]{"idName", "idNumber", "idCardFront", "idCardBack"}) req(p, k);
                if (!p.get("idNumber").matches("\\d{17}[\\dXx]")) throw refuse("身份证号格式不正确");
                for (String k : new String[]{"idName", "idNumber", "idCardFront", "idCardBack"}) u.profile.put(k, p.get(k));
                u.profile.put("isAuth", "1");
                return new JsonObject();
            }
            // cars
            case "insertDeleteCarManagement": {
                User u = user(p);
                String plate = req(p, "plateNumber"), cat = req(p, "category");
                if ("1".equals(cat)) {
                    if (users.values().stream().anyMatch(x -> x.cars.contains(plate))) throw refuse("该车牌已被绑定");
                    if (u.cars.size() >= 3) throw refuse("最多绑定3辆车");
                    u.cars.add(plate);
                } else if (!"2".equals(cat)) {
                    throw refuse("操作类型错误");
                } else if (!u.cars.remove(plate)) {
                    throw refuse("该车辆未绑定");
                }
                return new JsonObject();
            }
            // parking lots
            case "selectParkingLotList": return lotList(dbl(p, "lon"), dbl(p, "lat"));
            case "selectParkingLotDetail": {
                JsonObject lot = lot(req(p, "parkId"));
                JsonObject o = pick(lot, "parkId", "name", "address", "businessHours", "parkingQuantity", "chargeDetail", "appointmentKeepTime");
                o.addProperty("freeTime", lot.get("freeMinutes").getAsInt() + "分钟");
                o.addProperty("maximumCharge", lot.get("maxCharge").getAsInt() + "元");
                o.addProperty("longitudeAndLatitude", lot.get("lon").getAsString() + "," + lot.get("lat").getAsString());
                JsonArray charges = new JsonArray();
                lot.getAsJsonArray("appointmentChargeList").forEach(c -> charges.add(pick(c.getAsJsonObject(), "chargeType", "chargeDesc")));
                o.add("appointmentChargeList", charges);
                return o;
            }
            case "errorInquiryInsert": {
                User u = user(p);
                lot(req(p, "parkingLotId"));
                JsonObject r = obj("userId", u.id, "parkingLotId", p.get("parkingLotId"), "errorType", req(p, "errorType"),
                        "content", req(p, "content"), "picture", p.getOrDefault("picture", ""), "time", now());
                reports.add(r);
                return new JsonObject();
            }
            case "errorInquirySelectAll": {
                User u = user(p);
                List<JsonObject> mine = new ArrayList<>();
                reports.stream().filter(r -> s(r, "userId").equals(u.id)).forEach(mine::add);
                return wrap(mine);
            }
            case "insertAppointmentRecord": return book(user(p), lot(req(p, "parkId")), req(p, "plateNumber"), req(p, "appointmentTime"), req(p, "chargeType"));
            // records and payments
            case "selectParkingRecordList": {
                User u = user(p);
                String q = req(p, "statusQuery");
                List<JsonObject> list = new ArrayList<>();
                records.stream().filter(r -> r.userId.equals(u.id) && ("1".equals(q) ? !"3".equals(r.status) : "3".equals(r.status)))
                        .sorted(Comparator.comparing((Record r) -> r.in).reversed()).forEach(r -> list.add(view(r)));
                return page(list, p);
            }
            case "selectParkingRecordDetail": return view(record(req(p, "id")));
            case "doPayParkingRecord": {
                Record r = record(req(p, "prId"));
                if ("3".equals(r.status)) throw refuse("该订单已支付");
                BigDecimal amount = new BigDecimal(s(view(r), "payCharge"));
                return pay(users.get(r.userId), req(p, "payType"), amount, "停车缴费-" + s(lot(r.parkId), "name"), () -> {
                    if (r.out == null) r.out = LocalDateTime.now();
                    r.payCharge = money(amount);
                    r.status = "3";
                });
            }
            case "doPaySubMember": {
                User u = user(p);
                String id = req(p, "subMemberId"), plate = ownCar(u, req(p, "carNumber"));
                for (JsonElement l : seed.getAsJsonArray("parkingLots")) {
                    for (JsonElement e : l.getAsJsonObject().getAsJsonArray("monthlyPasses")) {
                        JsonObject pass = e.getAsJsonObject();
                        if (!id.equals(s(pass, "id"))) continue;
                        return pay(u, req(p, "payType"), new BigDecimal(s(pass, "price")),
                                "月卡-" + s(l.getAsJsonObject(), "name") + s(pass, "name"), () -> extend(u.passes, id, plate, false));
                    }
                }
                throw refuse("月卡不存在");
            }
            case "doPayMember": {
                User u = user(p);
                JsonObject m = find("memberCategories", "id", req(p, "memberId"), "会员类型不存在");
                String plate = ownCar(u, req(p, "carNumber"));
                return pay(u, req(p, "payType"), new BigDecimal(s(m, "price")), "会员-" + s(m, "memberType"),
                        () -> extend(u.members, s(m, "id"), plate, true));
            }
            case "doPayAppointmentRecord": {
                JsonObject b = null;
                for (JsonObject x : bookings) if (s(x, "id").equals(req(p, "arId"))) b = x;
                if (b == null) throw refuse("预约记录不存在");
                if ("1".equals(s(b, "status"))) throw refuse("该预约已支付");
                JsonObject booking = b;
                return pay(users.get(s(b, "userId")), req(p, "payType"), new BigDecimal(s(b, "payCharge")),
                        "预约车位-" + s(lot(s(b, "parkId")), "name"), () -> booking.addProperty("status", "1"));
            }
            case "rechargeBalance": {
                User u = user(p);
                String type = req(p, "payType");
                if ("3".equals(type)) throw refuse("充值请选择支付宝或微信支付");
                return pay(u, type, amount(req(p, "rechargeNumber")), "钱包充值", null);
            }
            // wallet
            case "selectWalletDetailsList": return page(user(p).wallet, p);
            case "rechargeDonationSelectAll": return wrap(seed.getAsJsonArray("rechargeDonations"));
            // memberships and monthly passes
            case "memberCategorySelectAll": return memberships(user(p), false);
            case "memberCategorySelectUserHold": return memberships(user(p), true);
            case "judgeMemberSwitchover": {
                User u = user(p);
                String plate = req(p, "plateNumber"), id = s(find("memberCategories", "id", req(p, "memberId"), "会员类型不存在"), "id");
                boolean other = u.members.stream().anyMatch(h -> active(u, h) && h.plate.equals(plate) && !h.id.equals(id));
                return obj("status", other ? "0" : "1");
            }
            case "subplatformMemberSelectAll": {
                JsonObject lot = lot(req(p, "parkingLotId"));
                User u = user(p);
                JsonArray list = new JsonArray();
                for (JsonElement e : lot.getAsJsonArray("monthlyPasses")) {
                    JsonObject o = pick(e.getAsJsonObject(), "id", "name", "price");
                    held(u, u.passes, s(o, "id"), o);
                    list.add(o);
                }
                return wrap(list);
            }
            // content
            case "basicInformationSelectByType": {
                JsonElement c = seed.getAsJsonObject("basicInformation").get(req(p, "type"));
                if (c == null) throw refuse("类型错误");
                return obj("content", c.getAsString());
            }
            case "advertisementManagementSelectAll": return wrap(seed.getAsJsonArray("advertisements"));
            case "selectWeatherLimitInfo": {
                dbl(p, "lat");
                dbl(p, "lon");
                JsonObject w = seed.getAsJsonObject("weather");
                return obj("weather", s(w, "weather"), "temp", s(w, "temp"),
                        "limitNumber", w.getAsJsonArray("limitByWeekday").get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsString());
            }
            case "userGuideSelectAll": return list("userGuides", "id", "title");
            case "userGuideSelectById": return pick(find("userGuides", "id", req(p, "id"), "内容不存在"), "title", "content");
            case "informationManagementSelectAll": return list("news", "id", "title", "abstracts", "time", "picture");
            case "informationManagementSelectById": return pick(find("news", "id", req(p, "id"), "资讯不存在"), "title", "content");
            case "selectPushMessageList": return page(user(p).pushes, p);
            case "systemAdviseSelectAll": return page(list("systemNotices", "id", "title", "newsSummary", "time", "picture").getAsJsonArray("list"), p);
            case "selectPlatformPushDetail": return pick(find("systemNotices", "id", req(p, "id"), "消息不存在"), "title", "time", "content");
            case "selectViolationQueryDetail": {
                user(p);
                String plate = req(p, "plateNumber"), engine = req(p, "engineNumber"), frame = req(p, "frameNumber");
                JsonObject body = new JsonObject();
                body.add("dataList", new JsonArray());
                body.addProperty("msg", "该车辆暂无违章记录");
                for (JsonElement e : seed.getAsJsonArray("violations")) {
                    JsonObject v = e.getAsJsonObject();
                    if (!plate.equals(s(v, "plateNumber"))) continue;
                    if (!last6(s(v, "engineNumber")).equalsIgnoreCase(engine) || !last6(s(v, "frameNumber")).equalsIgnoreCase(frame)) {
                        throw refuse("发动机号或车架号与车辆不符");
                    }
                    body.add("dataList", v.getAsJsonArray("dataList").deepCopy());
                    body.addProperty("msg", "查询到" + v.getAsJsonArray("dataList").size() + "条违章记录");
                }
                return body;
            }
            case "adviceFeedbackInsert": {
                User u = user(p);
                feedback.add(obj("userId", u.id, "content", p.get("content"), "time", now()));
                return new JsonObject();
            }
            default:
                throw new Refusal("1000404", "接口不存在：" + a);
        }
    }

    /** Multipart upload: keeps part "file" in memory and answers its URL. */
    JsonElement upload(String contentType, byte[] in) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw refuse("请上传文件");
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "");
        for (String part : new String(in, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !Pattern.compile(";\\s*name=\"file\"").matcher(part.substring(0, h)).find()) continue;
            Matcher m = Pattern.compile("filename=\"[^\"]*?\\.(\\w+)\"").matcher(part.substring(0, h));
            String name = (nextId++) + "." + (m.find() ? m.group(1).toLowerCase() : "jpg");
            files.put(name, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
            return obj("upfileFilePath", "http://parking.example:8080/files/" + name);
        }
        throw refuse("请上传文件");
    }

    private JsonObject sendCode(String phone, String cat) {
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        if (!cat.matches("[1-4]")) throw refuse("验证码类型错误");
        boolean taken = byName(phone) != null;
        if (taken && (cat.equals("1") || cat.equals("4"))) throw refuse("该手机号已注册");
        if (!taken && (cat.equals("2") || cat.equals("3"))) throw refuse("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + cat, code);
        // The code is only written to the log and to stdout, not sent anywhere; AppTestSupport
        // reads it back by matching this exact wording, so its regex must change along with this
        // line.
        String line = "SMS code for " + phone + " (category " + cat + "): " + code;
        BackendServer.LOG.info(line);
        System.out.println(line);
        return new JsonObject();
    }

    private void useCode(String phone, String cat, String code) {
        if (!code.equals(codes.get(phone + "/" + cat))) throw refuse("验证码错误");
        codes.remove(phone + "/" + cat);
    }

    private User createUser(String name, String password, List<String> cars) {
        User u = new User(String.valueOf(nextId++));
        for (String k : PROFILE) u.profile.put(k, "");
        u.profile.put("username", name);
        u.profile.put("nickname", "用户" + name.substring(name.length() - 4));
        u.profile.put("phoneNumber", name);
        u.profile.put("isAuth", "0");
        u.profile.put("isNotice", "1");
        u.password = password;
        u.balance = BigDecimal.ZERO;
        u.cars.addAll(cars);
        users.put(u.id, u);
        for (JsonElement e : seed.getAsJsonArray("pushTemplate")) {
            JsonObject push = e.getAsJsonObject().deepCopy();
            push.addProperty("time", now());
            u.pushes.add(push);
        }
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        for (JsonElement e : seed.getAsJsonArray("parkingRecordTemplate")) {
            JsonObject t = e.getAsJsonObject();
            Record r = new Record();
            r.id = String.valueOf(nextId++);
            r.userId = u.id;
            r.parkId = s(t, "parkId");
            r.plate = cars.isEmpty() ? s(t, "plateNumber") : cars.get(0);
            r.status = s(t, "status");
            r.in = now.minusMinutes(t.get("inMinutesAgo").getAsLong());
            if (t.has("minutes")) {
                r.out = r.in.plusMinutes(t.get("minutes").getAsLong());
                r.payCharge = money(fee(lot(r.parkId), t.get("minutes").getAsLong()));
            }
            records.add(r);
        }
        return u;
    }

    private JsonObject info(User u) {
        JsonObject o = new JsonObject();
        u.profile.forEach(o::addProperty);
        o.addProperty("balance", money(u.balance));
        o.addProperty("isBindCar", u.cars.isEmpty() ? "0" : "1");
        boolean owing = records.stream().anyMatch(r -> r.userId.equals(u.id) && "2".equals(r.status));
        o.addProperty("isOrderUnpaid", owing ? "1" : "0");
        JsonArray cars = new JsonArray();
        u.cars.forEach(c -> cars.add(obj("plateNumber", c)));
        o.add("carList", cars);
        return o;
    }

    private JsonObject lotList(double lon, double lat) {
        List<JsonObject> near = new ArrayList<>();
        int spaces = 0;
        for (JsonElement e : seed.getAsJsonArray("parkingLots")) {
            JsonObject l = e.getAsJsonObject();
            long d = Math.round(meters(lon, lat, l.get("lon").getAsDouble(), l.get("lat").getAsDouble()));
            if (d > seed.get("nearbyRadiusMeters").getAsLong()) continue;
            near.add(obj("parkId", s(l, "parkId"), "name", s(l, "name"), "distance", String.valueOf(d),
                    "longitudeAndLatitude", s(l, "lon") + "," + s(l, "lat")));
            spaces += l.get("freeSpaces").getAsInt();
        }
        near.sort(Comparator.comparingLong(o -> Long.parseLong(s(o, "distance"))));
        JsonObject body = wrap(near);
        body.addProperty("parkingLotTotal", String.valueOf(near.size()));
        body.addProperty("total", String.valueOf(spaces));
        return body;
    }

    private JsonObject book(User u, JsonObject lot, String plate, String time, String chargeType) {
        ownCar(u, plate);
        try {
            if (LocalDateTime.parse(time, TIME).isBefore(LocalDateTime.now().withSecond(0).withNano(0))) throw refuse("预约时间已过");
        } catch (DateTimeParseException e) {
            throw refuse("预约时间格式不正确");
        }
        for (JsonElement e : lot.getAsJsonArray("appointmentChargeList")) {
            if (!chargeType.equals(s(e.getAsJsonObject(), "chargeType"))) continue;
            JsonObject b = obj("id", String.valueOf(nextId++), "userId", u.id, "parkId", s(lot, "parkId"), "plateNumber", plate,
                    "appointmentTime", time, "chargeType", chargeType, "payCharge", s(e.getAsJsonObject(), "price"), "status", "0");
            bookings.add(b);
            return pick(b, "id", "payCharge");
        }
        throw refuse("收费标准不存在");
    }

    private JsonObject view(Record r) {
        LocalDateTime end = r.out == null ? LocalDateTime.now() : r.out;
        long minutes = Duration.between(r.in, end).toMinutes();
        return obj("id", r.id, "parkingLotName", s(lot(r.parkId), "name"), "plateNumber", r.plate,
                "inTime", TIME.format(r.in), "outTime", r.out == null ? "" : TIME.format(r.out),
                "parkingDuration", (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟",
                "status", r.status, "payCharge", r.out == null ? money(fee(lot(r.parkId), minutes)) : r.payCharge);
    }

    private static BigDecimal fee(JsonObject lot, long minutes) {
        if (minutes <= lot.get("freeMinutes").getAsLong()) return BigDecimal.ZERO;
        BigDecimal hours = BigDecimal.valueOf((minutes + 59) / 60);
        return lot.get("hourlyPrice").getAsBigDecimal().multiply(hours).min(lot.get("maxCharge").getAsBigDecimal());
    }

    /** payType 3 takes the wallet and runs grant; 1 (Alipay) / 2 (WeChat) only create an order nobody confirms. */
    private JsonObject pay(User u, String payType, BigDecimal amount, String remark, Runnable grant) {
        if ("3".equals(payType)) {
            if (u.balance.compareTo(amount) < 0) throw refuse("余额不足，请充值或选择其他支付方式");
            u.balance = u.balance.subtract(amount);
            u.wallet.add(0, obj("remark", remark, "time", now(), "amount", money(amount), "incomePay", "0"));
            grant.run();
            return obj("returnStr", "");
        }
        if (!"1".equals(payType) && !"2".equals(payType)) throw refuse("请选择支付方式");
        String no = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + (nextId++);
        orders.add(obj("orderNo", no, "userId", u.id, "payType", payType, "amount", money(amount), "subject", remark, "status", "0"));
        JsonObject ids = seed.getAsJsonObject("payment");
        if ("1".equals(payType)) {
            return obj("returnStr", "app_id=" + s(ids, "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=" + URLEncoder.encode(remark, UTF_8) + "&timestamp=" + URLEncoder.encode(now(), UTF_8));
        }
        Map<String, String> wx = new TreeMap<>();
        wx.put("appid", s(ids, "wechatAppId"));
        wx.put("partnerid", s(ids, "wechatPartnerId"));
        wx.put("prepayid", "wx" + no);
        wx.put("noncestr", hex(16));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("package", "Sign=WXPay");
        StringJoiner signed = new StringJoiner("&");
        wx.forEach((k, v) -> signed.add(k + "=" + v));
        wx.put("sign", md5(signed + "&key=" + signKey));
        JsonObject o = new JsonObject();
        wx.forEach(o::addProperty);
        return obj("returnStr", o.toString());
    }

    /** Grants or renews a pass/membership for one month; a membership replaces any other one on the plate. */
    private static void extend(List<Holding> holdings, String id, String plate, boolean exclusive) {
        if (exclusive) holdings.removeIf(h -> h.plate.equals(plate) && !h.id.equals(id));
        Holding h = holdings.stream().filter(x -> x.id.equals(id) && x.plate.equals(plate)).findFirst().orElse(null);
        if (h == null) holdings.add(h = new Holding(id, plate, LocalDate.now()));
        h.expire = (h.expire.isBefore(LocalDate.now()) ? LocalDate.now() : h.expire).plusMonths(1);
    }

    private JsonObject memberships(User u, boolean heldOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("memberCategories")) {
            JsonObject o = pick(e.getAsJsonObject(), "id", "price", "memberType", "equity");
            held(u, u.members, s(o, "id"), o);
            if (!heldOnly || !s(o, "carNumber").isEmpty()) list.add(o);
        }
        return wrap(list);
    }

    /** Adds carNumber/expire: comma lists of the user's plates holding this id, and their expiry dates. */
    private static void held(User u, List<Holding> holdings, String id, JsonObject o) {
        StringJoiner plates = new StringJoiner(","), dates = new StringJoiner(",");
        for (Holding h : holdings) {
            if (h.id.equals(id) && active(u, h)) {
                plates.add(h.plate);
                dates.add(h.expire.toString());
            }
        }
        o.addProperty("carNumber", plates.toString());
        o.addProperty("expire", dates.toString());
    }

    private static boolean active(User u, Holding h) {
        return u.cars.contains(h.plate) && !h.expire.isBefore(LocalDate.now());
    }

    private static JsonElement page(Iterable<? extends JsonElement> items, Map<String, String> p) {
        int offset = integer(p, "offset"), limit = integer(p, "limit");
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        int from = (offset - 1) * limit;
        if (from >= all.size()) return new JsonPrimitive("");
        return wrap(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private User user(Map<String, String> p) {
        User u = users.get(req(p, "userId"));
        if (u == null) throw refuse("用户不存在，请重新登录");
        return u;
    }

    private User byName(String name) {
        return users.values().stream().filter(u -> name.equals(u.profile.get("username"))).findFirst().orElse(null);
    }

    private static String ownCar(User u, String plate) {
        if (!u.cars.contains(plate)) throw refuse("该车辆未绑定");
        return plate;
    }

    private Record record(String id) {
        return records.stream().filter(r -> r.id.equals(id)).findFirst().orElseThrow(() -> refuse("停车记录不存在"));
    }

    private JsonObject lot(String parkId) {
        return find("parkingLots", "parkId", parkId, "停车场不存在");
    }

    private JsonObject find(String array, String key, String value, String missing) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        throw refuse(missing);
    }

    private JsonObject list(String array, String... keys) {
        JsonArray out = new JsonArray();
        seed.getAsJsonArray(array).forEach(e -> out.add(pick(e.getAsJsonObject(), keys)));
        return wrap(out);
    }

    private static JsonObject wrap(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(e -> a.add(e.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw refuse("缺少参数：" + key);
        return v;
    }

    private static int integer(Map<String, String> p, String key) {
        try {
            int v = Integer.parseInt(req(p, key).trim());
            if (v < 1) throw refuse("参数错误：" + key);
            return v;
        } catch (NumberFormatException e) {
            throw refuse("参数错误：" + key);
        }
    }

    private static double dbl(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(req(p, key).trim());
        } catch (NumberFormatException e) {
            throw refuse("参数错误：" + key);
        }
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim());
            if (a.signum() > 0 && a.scale() <= 2) return a;
        } catch (NumberFormatException ignored) {
        }
        throw refuse("请输入正确的充值金额");
    }

    private static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String last6(String s) {
        return s.substring(Math.max(0, s.length() - 6));
    }

    private static double meters(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String now() {
        return TIME.format(LocalDateTime.now());
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal("1000001", message);
    }
}
