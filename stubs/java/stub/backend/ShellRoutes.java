// Stands in for the app's backend: start, login (slide puzzle, SMS code, password), Home, Mine, finance, addresses, shops.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class ShellRoutes {
    static final Random RND = new Random();

    static void register(BackendServer s) {
        // ---- start and login ----
        for (String p : List.of("business/privacyPolicy", "business/serviceAgreement", "business/writeOff", "helps", "merchantSettlement",
                "companyInfo", "pdfRule", "richTextPage", "nb_message/detail", "cloudAct/order"))
            s.onOpen(p, r -> new Page(p));
        s.onOpen("backplat/version/appLiveDetail", r -> s.obj("examineConfig"));
        s.onOpen("app-supplier/version/detail", r -> s.obj("version"));
        // "0" sends the login screen to the town login (also for an unknown number, which that login refuses); any other value to the rural one
        s.onOpen("Rurallive/isRuralliveLogin", r -> {
            JsonObject a = byMd5(s, r.need("mobileMd5"));
            return a != null && num(a, "user.appType").intValue() == 1 ? "1" : "0";
        });
        s.onOpen("captcha/getGraph", r -> graph(s, r.need("mobile"), r.s("captchaType")));
        s.onOpen("captcha/getMessage", r -> {
            Object[] p = s.puzzles.remove(r.need("token"));
            if (p == null) throw refuse("验证码已失效，请刷新");
            double x;
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((String) p[1]).getBytes("UTF-8"), "AES"));
                x = GSON.fromJson(new String(c.doFinal(Base64.getMimeDecoder().decode(r.need("pointJson"))), "UTF-8"), JsonObject.class).get("x").getAsDouble();
            } catch (Exception e) { throw refuse("验证失败"); }
            if (Math.abs(x - (Integer) p[0]) > 5) throw refuse("验证失败，请重试");
            return sendCode(s, r.need("mobile"));
        });
        s.onOpen("common/sendCode", r -> { r.need("sendScene"); return sendCode(s, r.need("mobile")); });
        s.onOpen("SupplierLogin/getCode", r -> sendCode(s, r.need("mobile")));
        s.onOpen("SupplierLogin/login", r -> {
            JsonObject a = account(s, r.need("mobile"));
            String code = r.need("code");
            if ("1".equals(r.s("loginType"))) { if (!code.equals(str(a, "password"))) throw refuse("密码错误"); }
            else if (!code.equals(s.smsCodes.get(str(a, "mobile")))) throw refuse("验证码错误");
            else s.smsCodes.remove(str(a, "mobile"));
            return signIn(s, a);
        });
        // the rural login gets the hashed number, and for a password login (loginType 1) the hashed password
        s.onOpen("Rurallive/login", r -> {
            JsonObject a = byMd5(s, r.need("mobileMd5"));
            if (a == null) throw refuse("该手机号未注册");
            String code = r.need("code"), mobile = str(a, "mobile");
            if ("1".equals(r.s("loginType"))) { if (!code.equals(md5(str(a, "password")))) throw refuse("密码错误"); }
            else if (!code.equals(s.smsCodes.get(mobile))) throw refuse("验证码错误");
            else s.smsCodes.remove(mobile);
            return signIn(s, a);
        });
        s.on("SupplierLogin/logout", r -> { s.sessions.values().remove(r.account()); return null; });
        s.on("SupplierLogin/updateClientId", r -> { r.account().addProperty("clientId", r.need("clientId")); return null; });
        s.on("back-supplier/supplier/view", r -> r.user());
        s.on("app-supplier/setting/codeVerification", r -> {
            JsonObject a = account(s, r.need("mobile"));
            if (!r.need("code").equals(s.smsCodes.get(str(a, "mobile")))) throw refuse("验证码错误");
            s.smsCodes.remove(str(a, "mobile"));
            a.addProperty("verified", true);
            return null;
        });
        s.on("app-supplier/setting/setPassword", r -> {
            JsonObject a = r.account();
            String pw = r.need("newPassword");
            if ("1".equals(r.need("verifyType"))) { if (!r.need("oldPassword").equals(str(a, "password"))) throw refuse("原密码错误"); }
            else if (a.remove("verified") == null) throw refuse("请先验证手机号");
            if (pw.length() < 8 || pw.length() > 16) throw refuse("密码长度为8-16位");
            a.addProperty("password", pw);
            return null;
        });

        // ---- Home ----
        s.on("app-supplier/store/storeData", r -> store(s, r.need("storeId")));
        s.on("app-supplier/homepage/trade/statistical", r -> {
            long day = 86400000L, today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            Map<String, Long> firstPay = new HashMap<>();
            for (JsonElement e : s.col("orders")) {
                JsonObject t = e.getAsJsonObject().getAsJsonObject("tradeOrderVo");
                if (num(t, "payTime").longValue() > 0) firstPay.merge(str(t, "userId"), num(t, "payTime").longValue(), Math::min);
            }
            JsonObject o = new JsonObject();
            String[] when = {"dayBeforeYesterday", "yesterday"};
            double[][] v = new double[2][3];
            for (int d = 0; d < 2; d++) {
                long from = today - (2 - d) * day;
                Set<String> fresh = new HashSet<>();
                for (JsonElement e : s.col("orders")) {
                    JsonObject t = e.getAsJsonObject().getAsJsonObject("tradeOrderVo");
                    long pay = num(t, "payTime").longValue();
                    if (pay < from || pay >= from + day) continue;
                    v[d][0]++;
                    v[d][1] += num(t, "totalAmount").doubleValue();
                    if (firstPay.get(str(t, "userId")) >= from) fresh.add(str(t, "userId"));
                }
                v[d][2] = fresh.size();
                o.addProperty(when[d] + "OrderNum", (int) v[d][0]);
                o.addProperty(when[d] + "OrderMoney", BigDecimal.valueOf(v[d][1]).setScale(2, java.math.RoundingMode.HALF_UP));
                o.addProperty(when[d] + "NewCustomerNum", (int) v[d][2]);
            }
            String[] rate = {"orderNumCompareRate", "orderMoneyCompareRate", "newCustomerCompareRate"};
            for (int i = 0; i < 3; i++) o.addProperty(rate[i], v[0][i] == 0 ? 0 : Math.round((v[1][i] - v[0][i]) / v[0][i] * 10000) / 10000.0);
            return o;
        });
        s.on("app-supplier/store/red_dot", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("refundWaitNum", count(s.col("refunds"), x -> num(x, "refundStatus").intValue() == 1));
            o.addProperty("orderWaitShipNum", count(s.col("orders"), x -> num(x, "tradeOrderVo.orderStatus").intValue() == 4));
            o.addProperty("goodsSoldOutNum", count(s.col("goods"), x -> num(x, "isSellOut").intValue() == 1));
            o.addProperty("goodsAuditFailNum", count(s.col("goods"), x -> num(x, "status").intValue() == 3));
            o.addProperty("evaluationEvaluationNum", count(s.col("comments"), x -> count(x.getAsJsonArray("orderGoodsCommentList"), c -> num(c, "isReply").intValue() == 0) > 0));
            o.addProperty("evaluationComplainNum", s.col("complaints").size());
            o.addProperty("prom", count(s.col("proms"), x -> num(x, "status").intValue() == 1));
            o.addProperty("modifyReceiveApplyNum", count(s.col("modifyApplies"), x -> num(x, "reviewStatus").intValue() == 0));
            return o;
        });
        s.on("app-supplier/trade-university/list", r -> {
            JsonArray a = filter(s.col("university"), r, "isIndexShow", "status");
            return page(r, "0".equals(r.s("type")) ? a : filter(a, r, "type"));
        });
        s.on("consumer/ad/list", r -> page(r, filter(s.col("banners"), r, "pid")));
        s.on("back-supplier/backend_category/list", r -> page(r, filter(s.col("categories"), r, "parentId")));
        s.on("app-supplier/share/share", r -> share(s, r, r.need("itemType"), r.need("itemId")));
        s.on("consumer/share/share", r -> share(s, r, r.need("type"), r.need("contentId")));
        s.on("back-supplier/goodsmanage/supplychain/checkIsNBYXSupplier", r -> {
            JsonObject st = store(s, r.need("storeId")), o = new JsonObject();
            o.addProperty("isNBYXSupplier", get(st, "isNBYXSupplier") != null && get(st, "isNBYXSupplier").getAsBoolean());
            JsonArray ids = new JsonArray();
            ids.add(str(st, "storeId"));
            o.add("storeId", ids);
            return o;
        });
        s.on("app-supplier/store/add", r -> {
            JsonObject u = r.user();
            if (!"0".equals(str(u, "defaultStoreId"))) throw refuse("您已开通店铺");
            JsonObject st = s.create("stores", "storeId", r.body, "storeName", "headPic", "mobile");
            st.addProperty("score", 5.0);
            st.addProperty("createTime", System.currentTimeMillis());
            u.addProperty("defaultStoreId", str(st, "storeId"));
            u.addProperty("im_nick", str(st, "storeName"));
            u.addProperty("im_faceUrl", str(st, "headPic"));
            JsonObject o = new JsonObject();
            for (String k : List.of("im_faceUrl", "im_identifier", "im_nick", "im_userSig")) o.add(k, u.get(k));
            o.add("storeId", st.get("storeId"));
            return o;
        });
        s.on("app-supplier/store/edit", r -> { s.update("stores", "storeId", r.body, "storeName", "headPic", "mobile"); return null; });
        s.on("app-supplier/setting/openLiveDistribution", r -> { r.user().addProperty("liveDistribution", 1); return null; });

        // ---- Mine ----
        s.on("app-supplier/mine/mine", r -> {
            JsonObject u = r.user(), o = r.account().getAsJsonObject("profile").deepCopy();
            for (String k : List.of("userNickname", "headPic", "userMobile", "status")) if (u.has(k)) o.add(k, u.get(k));
            o.addProperty("goodsCount", String.valueOf(s.col("goods").size()));
            o.addProperty("feedbackCount", s.col("complaints").size());
            return o;
        });
        s.on("app-supplier/mine/getInfo", r -> {
            JsonObject u = r.user(), o = new JsonObject();
            for (String k : List.of("headPic", "userMobile", "userNickname")) if (u.has(k)) o.add(k, u.get(k));
            o.add("signature", r.account().getAsJsonObject("profile").get("signature"));
            return o;
        });
        s.on("app-supplier/mine/getSupplierInfo", r -> r.account().get("business"));
        s.on("app-supplier/mine/update", r -> {
            JsonObject u = r.user();
            if (r.s("headPic") == null && r.s("nickname") == null) throw refuse("缺少参数: nickname");
            if (r.s("headPic") != null) u.addProperty("headPic", r.s("headPic"));
            if (r.s("nickname") != null) u.addProperty("userNickname", r.s("nickname"));
            return null;
        });
        s.on("app-supplier/supplier_user_shop/add", r -> {
            boolean shop = "2".equals(r.need("relationType"));
            JsonObject rec = shop ? s.find("shops", "id", r.need("relationId")) : s.find("selfTemplates", "id", r.need("relationId"));
            JsonObject b = r.account().getAsJsonObject("business");
            if (!b.has("relationShopDTO")) b.add("relationShopDTO", new JsonObject());
            JsonObject rel = b.getAsJsonObject("relationShopDTO");
            rel.add(shop ? "offlineShopId" : "selfTemplateId", rec.get("id"));
            rel.add(shop ? "offlineShopName" : "selfTemplateName", rec.get(shop ? "name" : "selfName"));
            return null;
        });
        s.on("wechat/showQrCode", r -> {
            JsonObject o = new JsonObject();
            o.add("supplierId", r.user().get("suppliersId"));
            o.addProperty("url", s.url() + "files/wx-qrcode.png");
            return o;
        });
        s.on("wechat/bindWechat", r -> { r.account().addProperty("wxCode", r.need("code")); return null; });
        s.on("app-supplier/feedback", r -> page(r, s.col("complaints")));
        s.on("app-supplier/goods-comment/page", r -> {
            int level = r.i("level", 0), content = r.i("contentType", 0), reply = r.i("replyType", 0);
            return page(r, where(filter(s.col("comments"), r, "orderNo"), o -> count(o.getAsJsonArray("orderGoodsCommentList"), c -> {
                double star = num(c, "goodsStar").doubleValue();
                return (level == 0 || level == 1 && star >= 4 || level == 2 && star >= 3 && star < 4 || level == 3 && star < 3)
                        && (content == 0 || content == 1 && str(c, "imageIds") != null && !str(c, "imageIds").isEmpty() || content == 2 && num(c, "isActive").intValue() == 1)
                        && (reply == 0 || reply == 1 && num(c, "isReply").intValue() == 1 || reply == 2 && num(c, "isReply").intValue() == 0);
            }) > 0));
        });
        s.on("back-supplier/goods-comment/reply", r -> {
            String id = r.need("id");
            if ((r.s("reply") == null || r.s("reply").isEmpty()) && (r.s("replyImage") == null || r.s("replyImage").isEmpty())) throw refuse("请填写回复内容");
            for (JsonElement o : s.col("comments")) for (JsonElement c : o.getAsJsonObject().getAsJsonArray("orderGoodsCommentList"))
                if (id.equals(str(c.getAsJsonObject(), "id"))) {
                    c.getAsJsonObject().addProperty("reply", r.s("reply"));
                    c.getAsJsonObject().addProperty("replyImage", r.s("replyImage"));
                    c.getAsJsonObject().addProperty("isReply", 1);
                    return null;
                }
            throw refuse("记录不存在: " + id);
        });
        s.on("app-supplier/refund/get/refund-setting", r -> s.obj("refundSetting"));
        s.on("app-supplier/refund/update/refund-setting", r -> {
            JsonObject o = s.obj("refundSetting");
            if (r.s("shippedAutoagree") == null && r.s("unshippedAutoagree") == null) throw refuse("缺少参数: unshippedAutoagree");
            for (String k : List.of("shippedAutoagree", "unshippedAutoagree")) if (r.s(k) != null) {
                if (k.equals("shippedAutoagree") && "1".equals(r.s(k)) && s.col("addresses").size() == 0) throw refuse("请先设置退货地址");
                o.addProperty(k, r.i(k, 0));
            }
            return null;
        });
        String[] addrFields = {"receiverName", "receiverMobile", "provinceCode", "address"};
        s.on("app-supplier/refund-address/list", r -> s.col("addresses"));
        s.on("app-supplier/refund-address/add", r -> { defaultAddress(s, r); return s.create("addresses", "id", r.body, addrFields).get("id"); });
        s.on("app-supplier/refund-address/update", r -> { defaultAddress(s, r); s.update("addresses", "id", r.body, addrFields); return null; });
        s.on("app-supplier/refund-address/delete", r -> { s.delete("addresses", "id", r.need("id")); return null; });
        s.on("app-supplier/refund/refundAddress/list", r -> { s.find("refunds", "refundId", r.need("refundId")); return s.col("addresses"); });

        // ---- finance ----
        s.on("app-supplier/withdraw/get/account", r -> {
            JsonObject o = s.obj("balance").deepCopy();
            BigDecimal ing = BigDecimal.ZERO;
            for (JsonElement w : s.col("withdrawals")) if (num(w.getAsJsonObject(), "withdrawStatus").intValue() == 1) ing = ing.add(num(w.getAsJsonObject(), "withdrawAmount"));
            o.addProperty("withdrawingAmount", ing);
            int fs = num(s.obj("billing"), "financialStatus").intValue();
            o.addProperty("withdrawCode", ing.signum() > 0 ? 4 : fs == 1 ? 1 : fs == 2 ? 2 : 3);
            return o;
        });
        s.on("app-supplier/withdraw/get/accountlist", r -> page(r, "0".equals(r.s("accountType")) ? s.col("revenues") : filter(s.col("revenues"), r, "accountType")));
        s.on("app-supplier/withdraw/settle/detail", r -> {
            long from = r.l(0, "beginTime"), to = r.l(Long.MAX_VALUE, "endTime");
            return slice(r, where(s.col("creditBills"), o -> {
                long t = java.sql.Date.valueOf(str(o, "settleDate").substring(0, 10)).getTime();
                return t >= from && t <= to;
            }));
        });
        s.on("app-supplier/withdraw/jd-settlement/list", r -> {
            String month = r.s("settlementInterval");
            return page(r, month == null ? s.col("jdFreights") : where(s.col("jdFreights"), o -> month.equals(new java.text.SimpleDateFormat("yyyy-MM").format(new Date(num(o, "orderTime").longValue())))));
        });
        s.on("app-supplier/withdraw/list/withdraw", r -> page(r, s.col("withdrawals")));
        s.on("app-supplier/withdraw/add/withdraw", r -> {
            JsonObject bal = s.obj("balance"), bill = s.obj("billing");
            if (!r.body.has("settlementIds") || r.body.getAsJsonArray("settlementIds").size() == 0) throw refuse("缺少参数: settlementIds");
            if (!r.body.get("settlementIds").equals(bal.get("settlementIds"))) throw refuse("结算单已变化，请刷新后重试");
            if (num(bill, "financialStatus").intValue() != 2) throw refuse("请先完善收款账户信息");
            BigDecimal amount = num(bal, "unwithdrawAmount");
            if (amount.signum() <= 0) throw refuse("可提现金额不足");
            JsonObject w = new JsonObject();
            w.add("receiveAccount", bill.get("receiveAccount"));
            w.add("receiveUnitName", bill.get("receiveUnitName"));
            w.addProperty("createTime", System.currentTimeMillis());
            w.addProperty("withdrawAmount", amount);
            w.addProperty("withdrawStatus", 1);
            w.addProperty("withdrawStatusName", "提现中");
            w.addProperty("projectCode", 3300);
            if (r.s("image") != null) w.addProperty("image", r.s("image"));
            s.create("withdrawals", "id", w);
            JsonObject rev = new JsonObject();
            rev.addProperty("description", "提现");
            rev.addProperty("createTime", System.currentTimeMillis());
            rev.addProperty("accountType", 2);
            rev.addProperty("amount", amount.negate());
            rev.addProperty("projectCode", 3300);
            s.create("revenues", "id", rev);
            bal.addProperty("unwithdrawAmount", 0);
            bal.add("settlementIds", new JsonArray());
            return null;
        });
        s.on("app-supplier/withdraw/get/billing", r -> s.db.get("billing"));
        s.on("app-supplier/withdraw/update/billing", r -> {
            require(r.body, "bankCode", "receiveUnitName", "receiveAccount", "accountProvince", "accountCity", "accountBankName");
            JsonObject b = s.obj("billing");
            r.body.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) b.add(e.getKey(), e.getValue()); });
            if (!b.has("financialStatus") || b.get("financialStatus").getAsInt() == 0) b.addProperty("financialStatus", 1);
            r.user().add("financialStatus", b.get("financialStatus"));
            return b;
        });
        s.onOpen("common/getBankList", r -> s.col("banks"));
        // Codes as the app cuts them: province "3300", city "3301", county "330106", street "330106001"; type 0-3.
        s.onOpen("common/getChildRegion", r -> where(s.col("regions"), o -> r.need("regionCode").equals(str(o, "pid"))));
        s.onOpen("common/child/region/short/name", r -> where(s.col("regions"), o -> r.need("regionCode").equals(str(o, "pid"))));
        s.onOpen("common/province/list", r -> where(s.col("regions"), o -> "0".equals(str(o, "pid"))));
        s.onOpen("home/search_region", r -> {
            String q = r.need("search");
            JsonArray out = new JsonArray();
            for (JsonElement e : where(s.col("regions"), o -> num(o, "type").intValue() >= 1 && str(o, "regionName").contains(q))) {
                JsonObject o = e.getAsJsonObject(), res = new JsonObject(), city = o;
                while (num(city, "type").intValue() > 1) city = s.find("regions", "regionCode", str(city, "pid"));
                res.add("regionCode", o.get("regionCode"));
                res.add("regionName", o.get("regionName"));
                res.add("cityName", city.get("regionName"));
                if (city != o) res.add("areaName", o.get("regionName"));
                out.add(res);
            }
            return out;
        });

        // ---- offline shops and self-pickup templates ----
        s.on("app-supplier/trade-shop/list", r -> s.col("shops"));
        s.on("app-supplier/trade-shop/save", r -> s.create("shops", "id", r.body, "name", "moblie", "address").get("id"));
        s.on("back-supplier/trade-shop/edit", r -> s.update("shops", "id", r.body, "name", "moblie", "address").get("id"));
        s.on("back-supplier/trade-shop/delete", r -> { s.delete("shops", "id", r.need("id")); return null; });
        s.on("app-supplier/trade-template-mail/list", r -> "3".equals(r.s("templateType")) ? s.col("selfTemplates") : filter(s.col("templates"), r, "templateType"));
        s.on("app-supplier/trade-template-self/add", r -> s.create("selfTemplates", "id", r.body, "selfName", "phone", "address").get("id"));
        s.on("app-supplier/trade-template-self/edit", r -> s.update("selfTemplates", "id", r.body, "selfName", "phone", "address").get("id"));
        s.on("app-supplier/trade-template-self/remove", r -> { s.delete("selfTemplates", "id", r.need("id")); return null; });

        // ---- uploads (multipart and object-store PUT; GET of the URL returns the bytes) ----
        s.on("file/upload", r -> {
            if (r.file == null) throw refuse("缺少文件");
            String name = "files/" + s.newId() + (r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "");
            s.files.put(name, r.file);
            JsonObject o = new JsonObject();
            o.addProperty("url", s.url() + name);
            o.addProperty("httpUrl", s.url() + name);
            return o;
        });
        s.on("file/assume/role", r -> {
            JsonObject c = new JsonObject(), o = new JsonObject();
            c.addProperty("securityToken", "sts-" + s.newId());
            c.addProperty("accessKeySecret", "stand-in-secret");
            c.addProperty("accessKeyId", "stand-in-key");
            o.add("credentials", c);
            return o;
        });
        s.files.put("files/wx-qrcode.png", png(solid(200, 200, 0x333333)));
    }

    static JsonObject account(BackendServer s, String mobile) {
        for (JsonElement e : s.col("accounts")) if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) return e.getAsJsonObject();
        throw refuse("该手机号未注册");
    }

    /** A new session token for the account; its user (with the token) is the login's answer. */
    static JsonElement signIn(BackendServer s, JsonObject a) {
        s.sessions.values().remove(a);
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        a.getAsJsonObject("user").addProperty("token", token);
        s.sessions.put(token, a);
        return a.get("user");
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** The account whose mobile hashes (MD5, lower-case hex) to this value; null when none. */
    static JsonObject byMd5(BackendServer s, String hash) {
        for (JsonElement e : s.col("accounts")) if (hash.equals(md5(str(e.getAsJsonObject(), "mobile")))) return e.getAsJsonObject();
        return null;
    }

    static Object sendCode(BackendServer s, String mobile) {
        account(s, mobile);
        String code = String.format("%04d", RND.nextInt(10000));
        s.smsCodes.put(mobile, code);
        s.lastSmsCode = code;
        return null;
    }

    /** Store info with goods and order counts taken from the collections. */
    static JsonObject store(BackendServer s, String id) {
        JsonObject st = s.find("stores", "storeId", id).deepCopy(), g = new JsonObject(), o = new JsonObject();
        JsonArray goods = s.col("goods"), orders = s.col("orders");
        g.addProperty("fail", count(goods, x -> num(x, "status").intValue() == 3));
        g.addProperty("offShelf", count(goods, x -> num(x, "status").intValue() == 2 && num(x, "isOnSale").intValue() == 0));
        g.addProperty("onSale", count(goods, x -> num(x, "isOnSale").intValue() == 1 && num(x, "isSellOut").intValue() == 0));
        g.addProperty("reviewing", count(goods, x -> num(x, "status").intValue() == 1));
        g.addProperty("soldOut", count(goods, x -> num(x, "isSellOut").intValue() == 1));
        o.addProperty("all", orders.size());
        int[][] m = {{7}, {2, 4}, {1}, {5, 6}};
        String[] k = {"tradeSuccess", "waitDeliveryCancel", "waitPay", "waitReceive"};
        for (int i = 0; i < k.length; i++) {
            int[] st2 = m[i];
            o.addProperty(k[i], count(orders, x -> Arrays.stream(st2).anyMatch(v -> v == num(x, "tradeOrderVo.orderStatus").intValue())));
        }
        st.add("goodsCountInfo", g);
        st.add("orderCountInfo", o);
        return st;
    }

    static JsonObject share(BackendServer s, Req r, String type, String id) {
        JsonObject o = new JsonObject(), u = r.user();
        // the channels the share sheet offers (ShareMenuData menuType codes): mini program, moments, poster, save poster, copy link
        o.addProperty("shareType", "1,2,3,4,5");
        o.addProperty("shareUrl", s.url() + "share/" + type + "/" + id);
        o.addProperty("wxminiPath", "pages/share/index?type=" + type + "&id=" + id);
        o.addProperty("appACodeImage", s.url() + "files/wx-qrcode.png");
        o.addProperty("wxminiImage", s.url() + "files/wx-qrcode.png"); // the mini-program code the posters print
        o.add("nickName", u.get("userNickname"));
        o.add("userId", u.get("userId"));
        o.addProperty("shareAvatar", str(u, "headPic") == null ? "" : str(u, "headPic"));
        if ("8".equals(type)) {
            JsonObject st = s.find("stores", "storeId", id), si = new JsonObject();
            for (String k : List.of("storeId", "storeName", "signPic", "mobile", "headPic")) if (st.has(k)) si.add(k, st.get(k));
            o.add("storeInfo", si);
            o.add("shareTitle", st.get("storeName"));
            o.add("imagePath", st.get("headPic"));
        } else if ("1".equals(type)) {
            JsonObject g = s.find("goods", "id", id), gi = new JsonObject();
            gi.addProperty("goodsid", id);
            gi.add("name", g.get("name"));
            gi.add("imagePathp", g.get("coverImgUrl"));
            gi.add("sell_price", g.get("minPrice"));
            gi.add("market_price", g.get("sellPrice"));
            o.add("goodsInfo", gi);
            o.add("shareTitle", g.get("name"));
            o.add("imagePath", g.get("coverImgUrl"));
        } else o.addProperty("shareTitle", "分享");
        return o;
    }

    static void defaultAddress(BackendServer s, Req r) {
        if ("1".equals(r.s("isDefault"))) for (JsonElement e : s.col("addresses")) e.getAsJsonObject().addProperty("isDefault", 0);
    }

    /** A new slide puzzle: background with a hole, and a strip as tall as it holding the piece. */
    static JsonObject graph(BackendServer s, String mobile, String type) throws Exception {
        int w = 310, h = 155, pw = 47, x = 60 + RND.nextInt(w - pw - 70), y = 10 + RND.nextInt(h - pw - 20);
        BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), piece = new BufferedImage(pw, h, BufferedImage.TYPE_INT_ARGB);
        int c1 = RND.nextInt(0xffffff), c2 = RND.nextInt(0xffffff);
        for (int i = 0; i < w; i++) for (int j = 0; j < h; j++) {
            int c = ((i / 20 + j / 20) % 2 == 0 ? c1 : c2) ^ (i * 3 + j);
            if (i >= x && i < x + pw && j >= y && j < y + pw) { piece.setRGB(i - x, j, 0xff000000 | c); c = (c >> 1) & 0x7f7f7f; }
            bg.setRGB(i, j, c);
        }
        String token = UUID.randomUUID().toString(), key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        s.puzzles.put(token, new Object[]{x, key});
        s.lastPuzzleX = x;
        JsonObject o = new JsonObject();
        o.addProperty("originalImageBase64", Base64.getEncoder().encodeToString(png(bg)));
        o.addProperty("jigsawImageBase64", Base64.getEncoder().encodeToString(png(piece)));
        o.addProperty("secretKey", key);
        o.addProperty("token", token);
        o.addProperty("mobile", mobile);
        o.addProperty("scene", type == null ? "blockPuzzle" : type);
        o.addProperty("pointJson", "");
        return o;
    }

    static BufferedImage solid(int w, int h, int rgb) {
        BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w; i++) for (int j = 0; j < h; j++) b.setRGB(i, j, rgb);
        return b;
    }

    static byte[] png(BufferedImage img) {
        System.setProperty("java.awt.headless", "true");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }
}
