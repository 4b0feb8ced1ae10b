// Stands in for the app's backend: platform activities (prom), sign-ups (promGoods), the big-promotion calendar and store coupons.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;

final class MarketingRoutes {
    static void register(BackendServer s) {
        // ---- activities ----
        s.on("app-supplier/prom/list", r -> {
            String tab = r.s("tabType");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("proms")) {
                JsonObject p = prom(s, r, e.getAsJsonObject());
                if ("1".equals(tab) && !(num(p, "schedule").intValue() == 2 && p.get("okOrNot").getAsBoolean())) continue;
                if ("2".equals(tab) && signUps(s, r, str(p, "id")).isEmpty()) continue;
                a.add(p);
            }
            return page(r, a);
        });
        s.on("app-supplier/prom/get/detail", r -> prom(s, r, s.find("proms", "id", r.need("tradePromId"))));
        s.on("app-supplier/prom/goods/list", r -> page(r, goods(s, r, true)));
        s.on("app-supplier/prom/can-not-goods/list", r -> page(r, goods(s, r, false)));
        s.on("app-supplier/prom/get/prom-store-requirement", r -> storeRequirement(s, r, s.find("proms", "id", r.need("promId"))));
        s.on("app-supplier/prom/get/prom-goods-requirement", r -> {
            s.find("proms", "id", r.need("promId"));
            String gid = r.s("goodsId");
            return gid == null ? s.obj("promRequirement").getAsJsonObject("goods").deepCopy() : goodsRequirement(s, s.find("goods", "id", gid));
        });
        s.on("app-supplier/prom/goods-sku/list", r -> skus(s, s.find("proms", "id", r.need("promId")), s.find("goods", "id", r.need("goodsId"))));
        s.on("app-supplier/prom/prom-goods-sku/list", r -> s.find("promGoods", "id", r.need("promGoodsId")).get("tradePromGoodsSkuDtoList"));
        s.on("app-supplier/prom/get/hotel-sku", r -> {
            String gid = r.need("goodsId"), pid = r.need("promId");
            JsonArray a = where(s.col("promGoods"), o -> gid.equals(str(o, "goodsId")) && pid.equals(str(o, "promId")));
            if (a.isEmpty()) throw refuse("未找到报名记录");
            return a.get(0).getAsJsonObject().getAsJsonArray("tradePromGoodsSkuDtoList").get(0);
        });
        s.on("app-supplier/prom/add", r -> signUp(s, r, null));
        s.on("app-supplier/prom/re-add", r -> signUp(s, r, s.find("promGoods", "id", r.need("promGoodsId"))));
        s.on("app-supplier/prom/update/prom-goods-sku", r -> signUp(s, r, s.find("promGoods", "id", r.need("promGoodsId"))));
        s.on("app-supplier/prom/update/prom-goods-sku/stock", r -> {
            JsonObject rec = s.find("promGoods", "id", r.need("promGoodsId"));
            java.util.Map<JsonObject, BigDecimal> add = new java.util.IdentityHashMap<>();
            for (JsonElement e : r.body.getAsJsonArray("tradePromGoodsSkuDtoList")) {
                JsonObject k = e.getAsJsonObject();
                if (num(k, "addPromStock").signum() <= 0) throw refuse("增加库存不能为0");
                for (JsonElement x : rec.getAsJsonArray("tradePromGoodsSkuDtoList")) {
                    JsonObject o = x.getAsJsonObject();
                    BigDecimal n = num(o, "promStock").add(num(k, "addPromStock"));
                    if (!String.valueOf(str(k, "skuId")).equals(str(o, "skuId"))) continue;
                    if (n.compareTo(num(o, "stockQuantity")) > 0) throw refuse("活动库存不能超过商品库存");
                    add.put(o, n);
                }
            }
            add.forEach((o, n) -> o.addProperty("promStock", n.toPlainString()));
            totals(rec);
            return null;
        });
        s.on("app-supplier/prom/add/hotel", r -> hotel(s, r, null));
        s.on("app-supplier/prom/re-add/hotel", r -> hotel(s, r, s.find("promGoods", "id", r.need("promGoodsId"))));
        s.on("app-supplier/prom/cancel", r -> {
            JsonObject rec = s.find("promGoods", "id", r.need("promGoodsId"));
            if (num(rec, "auditStatus").intValue() != 0) throw refuse("当前状态不可取消报名");
            s.col("promGoods").remove(rec);
            return null;
        });
        s.on("app-supplier/prom/prom-goods/list", r -> page(r, filter(signUps(s, r, null), r, "auditStatus")));
        s.on("app-supplier/prom/promotion-calendar", r -> {
            long from = r.l(0, "startTime"), to = r.l(Long.MAX_VALUE, "endTime");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("proms")) {
                JsonObject p = e.getAsJsonObject();
                if (num(p, "showStarttime").longValue() < to && num(p, "showEndtime").longValue() >= from) a.add(prom(s, r, p));
            }
            JsonObject o = new JsonObject();
            o.add("ruleDescription", s.obj("promRequirement").get("calendarRule"));
            o.add("tradePromDtoList", a);
            return o;
        });

        // ---- coupons ----
        s.on("app-supplier/CouponController/selectSupplierCouponList", r -> {
            int type = r.i("type", 1);
            boolean exchange = "1".equals(r.s("isQueryExchangeCoupon"));
            JsonArray a = new JsonArray(), off = new JsonArray();
            for (JsonElement e : filter(s.col("coupons"), r, "storeId")) {
                JsonObject c = coupon(e.getAsJsonObject());
                int st = num(c, "activiteState").intValue();
                if (!exchange && num(c, "couponSubType").intValue() == 204) continue;
                if (type == 2 ? st == 2 || st == 3 : st == (type == 1 ? 1 : 0)) (st == 3 ? off : a).add(c);
            }
            off.addAll(a);
            return page(r, off);
        });
        s.on("back-supplier/CouponController/search-coupon-package", r -> page(r, s.col("couponPackages")));
        s.on("app-supplier/CouponController/selecCouponDetailsDto", r -> coupon(s.find("coupons", "couponId", r.need("id"))));
        s.on("app-supplier/CouponController/selectGoodsByCouponAssociatedIds", r -> {
            JsonElement ids = s.find("coupons", "couponId", r.need("couponId")).get("goodsIds");
            return page(r, where(s.col("goods"), g -> ids != null && ids.getAsJsonArray().contains(g.get("id"))));
        });
        s.on("app-supplier/CouponController/AddCoupon", r -> {
            JsonObject c = couponFields(r.body);
            require(c, "couponName", "couponCount", "personGetCount", "couponSubType", "validStartTime", "validEndTime");
            if (c.has("goodsIds") && c.getAsJsonArray("goodsIds").isEmpty() || "2".equals(str(c, "itemType")) && !c.has("goodsIds")) throw refuse("请选择商品");
            c.add("couponTotalCount", c.get("couponCount"));
            c.addProperty("couponStatus", 0);
            c.addProperty("receiveCount", 0);
            c.addProperty("userCount", 0);
            c.addProperty("createTime", System.currentTimeMillis());
            String id = s.newId();
            c.addProperty("couponId", id);
            c.addProperty("id", id);
            s.create("coupons", "couponId", c);
            return null;
        });
        s.on("app-supplier/CouponController/editorCoupon", r -> {
            JsonObject c = couponFields(r.body), rec = s.find("coupons", "couponId", r.need("couponId"));
            int total = num(c, "couponCount").intValue(), got = num(rec, "receiveCount").intValue();
            if (total < got) throw refuse("发放总量不能少于已领取数量" + got);
            c.addProperty("couponTotalCount", total);
            c.addProperty("couponCount", total - got);
            c.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
            return null;
        });
        s.on("app-supplier/CouponController/operate_coupon", r -> {
            JsonObject rec = s.find("coupons", "couponId", r.need("couponId"));
            int st = r.i("couponStatus", -1);
            if (st != 0 && st != 1) throw refuse("参数错误: couponStatus");
            if (st == 0 && num(rec, "validEndTime").longValue() < System.currentTimeMillis()) throw refuse("优惠券已失效，无法重新上架");
            rec.addProperty("couponStatus", st);
            return null;
        });
        s.on("app-supplier/CouponController/add_coupon_numb", r -> {
            JsonObject rec = s.find("coupons", "couponId", r.need("couponId"));
            int n = r.i("numb", 0);
            if (n < 1) throw refuse("增发数量最少为1");
            rec.addProperty("couponCount", num(rec, "couponCount").intValue() + n);
            rec.addProperty("couponTotalCount", num(rec, "couponTotalCount").intValue() + n);
            return null;
        });
        // Coupon shares (itemType 19: a platform pack or a store coupon) also carry the poster text; other shares are ShellRoutes' own.
        s.on("app-supplier/share/share", r -> {
            JsonObject o = ShellRoutes.share(s, r, r.need("itemType"), r.need("itemId"));
            if (!"19".equals(r.s("itemType"))) return o;
            String id = r.s("itemId");
            JsonArray pk = where(s.col("couponPackages"), x -> id.equals(str(x, "couponPackageId")));
            JsonObject c = pk.isEmpty() ? s.find("coupons", "couponId", id) : null, i = new JsonObject();
            i.addProperty("title", c == null ? str(pk.get(0).getAsJsonObject(), "couponPackageName") : str(c, "couponName"));
            i.addProperty("content", c == null ? "平台优惠券礼包" : str(c, "discountsValue") == null ? "兑换券" : "满" + str(c, "discountsCondition") + "减" + str(c, "discountsValue"));
            o.add("shareCouponInfo", i);
            o.add("shareTitle", i.get("title"));
            return o;
        });
    }

    private static void flag(JsonObject o, String k, boolean v) { o.addProperty(k, v ? 1 : 0); }

    /** Whether every flag of a requirement answer is met. */
    private static boolean met(JsonObject c) {
        return c.entrySet().stream().noneMatch(e -> e.getKey().endsWith("IsOrNot") && e.getValue().getAsInt() != 1);
    }

    /** The platform's goods requirements with each flag computed from the goods. */
    private static JsonObject goodsRequirement(BackendServer s, JsonObject g) {
        JsonObject c = s.obj("promRequirement").getAsJsonObject("goods").deepCopy();
        String gid = str(g, "id");
        BigDecimal price = num(g, "sellPrice");
        flag(c, "priceIsOrNot", price.compareTo(num(c, "lowPrice")) >= 0 && (str(c, "highPrice") == null || price.compareTo(num(c, "highPrice")) <= 0));
        flag(c, "salesSumIsOrNot", num(g, "salesSumTrue").compareTo(num(c, "salesSum")) >= 0);
        flag(c, "goodsStarIsOrNot", num(g, "totalCommentStar").compareTo(num(c, "goodsStar")) >= 0);
        flag(c, "goodsCommentNumIsOrNot", count(s.col("comments"), o -> gid.equals(str(o, "goodsId"))) >= num(c, "goodsCommentNum").intValue());
        // the goods' top category by name; free shipping when its freight template (the system default when none) charges nothing
        JsonArray top = where(s.col("categories"), o -> String.valueOf(str(g, "ancestryCategoryId")).equals(str(o, "id")));
        flag(c, "goodsLevelIsOrNot", !top.isEmpty() && str(top.get(0).getAsJsonObject(), "name").equals(str(c, "goodsLevelName")));
        boolean free = num(s.find("templates", "id", str(g, "templateId") == null ? "t0" : str(g, "templateId")), "billType").signum() == 0;
        flag(c, "shipIsOrNot", str(c, "isShip") == null || free == "0".equals(str(c, "isShip")));
        return c;
    }

    /** The one rule for signing goods up: on sale (not sold out) and every goods requirement met. */
    private static boolean canSignUp(BackendServer s, JsonObject g) {
        return num(g, "isOnSale").intValue() == 1 && num(g, "isSellOut").intValue() == 0 && met(goodsRequirement(s, g));
    }

    /** An activity's store requirements (its own or the platform's) with each flag computed from the user's store. */
    private static JsonObject storeRequirement(BackendServer s, Req r, JsonObject p) {
        JsonObject c = (p.has("storeRequirement") ? p.getAsJsonObject("storeRequirement") : s.obj("promRequirement").getAsJsonObject("store")).deepCopy();
        JsonArray mine = where(s.col("stores"), o -> String.valueOf(str(r.user(), "defaultStoreId")).equals(str(o, "storeId")));
        JsonObject st = mine.isEmpty() ? new JsonObject() : mine.get(0).getAsJsonObject();
        long days = (System.currentTimeMillis() - (st.has("createTime") ? num(st, "createTime").longValue() : System.currentTimeMillis())) / 86400000L;
        flag(c, "siteIsOrNot", str(c, "siteName") == null || str(c, "siteName").equals(str(st, "siteName")));
        flag(c, "operationTimeIsOrNot", days >= num(c, "storeOperationTime").longValue());
        flag(c, "storeStarIsOrNot", num(st, "score").compareTo(num(c, "storeStar")) >= 0);
        flag(c, "supplierStarIsOrNot", num(st, "supplierScore").compareTo(num(c, "supplierStar")) >= 0);
        flag(c, "shippingStarIsOrNot", num(st, "shippingScore").compareTo(num(c, "shippingStar")) >= 0);
        return c;
    }

    private static int phase(long now, long start, long end) { return now < start ? 1 : now <= end ? 2 : 3; }

    /** An activity as the store sees it: schedules from the clock, sign-up counts of the store. */
    private static JsonObject prom(BackendServer s, Req r, JsonObject p) {
        long now = System.currentTimeMillis();
        JsonObject o = p.deepCopy();
        o.addProperty("schedule", phase(now, num(p, "startTime").longValue(), num(p, "endTime").longValue()));
        o.addProperty("promSchedule", phase(now, num(p, "showStarttime").longValue(), num(p, "showEndtime").longValue()));
        o.addProperty("okOrNot", met(storeRequirement(s, r, p)));
        JsonArray mine = signUps(s, r, str(p, "id"));
        o.addProperty("approvedPromGoodsNum", count(mine, x -> num(x, "auditStatus").intValue() == 1));
        o.addProperty("notAuditPromGoodsNum", count(mine, x -> num(x, "auditStatus").intValue() == 0));
        o.addProperty("rejectedPromGoodsNum", count(mine, x -> num(x, "auditStatus").intValue() == 2));
        return o;
    }

    /** The store's sign-ups (of one activity when promId is given). */
    private static JsonArray signUps(BackendServer s, Req r, String promId) {
        String store = str(r.user(), "defaultStoreId");
        return where(s.col("promGoods"), o -> store.equals(str(o, "storeId")) && (promId == null || promId.equals(str(o, "promId"))));
    }

    /** Goods of the store not yet signed up that may (canSignUp) or may not join an activity. */
    private static JsonArray goods(BackendServer s, Req r, boolean enable) {
        String pid = r.need("promId");
        s.find("proms", "id", pid);
        JsonArray mine = signUps(s, r, pid), a = new JsonArray();
        for (JsonElement e : s.col("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (count(mine, x -> str(g, "id").equals(str(x, "goodsId"))) > 0 || canSignUp(s, g) != enable) continue;
            JsonObject o = new JsonObject();
            o.add("goodsId", g.get("id"));
            o.add("goodsName", g.get("name"));
            o.add("imageUrls", g.get("imageUrls"));
            o.add("ancestryCategoryId", g.get("ancestryCategoryId"));
            o.add("sellPrice", g.get("sellPrice"));
            o.add("lowSellPrice", g.get("sellPrice"));
            o.add("highSellPrice", g.get("sellPrice"));
            o.addProperty("stockQuantity", num(g, "stockQuantity").toPlainString());
            o.addProperty("salesSumTotal", num(g, "salesSumTrue").intValue());
            a.add(o);
        }
        return a;
    }

    /** The SKUs of a goods item (one default SKU when it has none), with the activity's price and stock requirements. */
    private static JsonArray skus(BackendServer s, JsonObject p, JsonObject g) {
        JsonArray src = g.has("tradeGoodsSkuDtoList") ? g.getAsJsonArray("tradeGoodsSkuDtoList") : new JsonArray(), out = new JsonArray();
        if (src.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("skuId", str(g, "id") + "-1");
            d.addProperty("skuName", "默认规格");
            d.add("sellPrice", g.get("sellPrice"));
            d.add("stockQuantity", g.get("stockQuantity"));
            src.add(d);
        }
        for (JsonElement e : src) {
            JsonObject k = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("promId", str(p, "id"));
            o.addProperty("skuId", str(k, "skuId") != null ? str(k, "skuId") : str(k, "id"));
            o.addProperty("skuName", str(k, "skuName") != null ? str(k, "skuName") : str(k, "specValue"));
            o.addProperty("goodsName", str(g, "name"));
            o.addProperty("imageUrls", str(g, "imageUrls"));
            o.addProperty("sellPrice", num(k, "sellPrice").toPlainString());
            o.addProperty("stockQuantity", num(k, "stockQuantity").toPlainString());
            o.add("originalSellPrice", o.get("sellPrice"));
            o.add("originalStockQuantity", o.get("stockQuantity"));
            if (p.has("discountRequirement")) {
                o.add("promPriceDiscountRequirement", p.get("discountRequirement"));
                o.addProperty("promPriceRequirement", num(k, "sellPrice").multiply(num(p, "discountRequirement")).setScale(2, RoundingMode.DOWN).toPlainString());
            }
            o.add("promStockRequirement", p.get("stockRequirement"));
            out.add(o);
        }
        return out;
    }

    /** Signs goods up (rec null) or changes / re-submits a sign-up; SKU prices and stock are checked against the goods and the activity. */
    private static Object signUp(BackendServer s, Req r, JsonObject rec) {
        JsonObject b = r.body;
        JsonObject p = open(s, r), g = s.find("goods", "id", r.need("goodsId"));
        JsonArray in = b.has("tradePromGoodsSkuDtoList") ? b.getAsJsonArray("tradePromGoodsSkuDtoList") : null;
        if (num(p, "type").intValue() != 6) {
            if (in == null || in.isEmpty()) throw refuse("请设置活动价格和库存");
            JsonArray ref = skus(s, p, g);
            for (JsonElement e : in) {
                JsonObject k = e.getAsJsonObject();
                require(k, "skuId", "promPrice", "promStock");
                JsonObject base = null;
                for (JsonElement x : ref) if (str(k, "skuId").equals(str(x.getAsJsonObject(), "skuId"))) base = x.getAsJsonObject();
                if (base == null) throw refuse("规格不存在: " + str(k, "skuId"));
                if (num(k, "promPrice").compareTo(num(base, "sellPrice")) >= 0) throw refuse("活动价格必须低于当前销售价格");
                if (base.has("promPriceRequirement") && num(k, "promPrice").compareTo(num(base, "promPriceRequirement")) > 0) throw refuse("活动价格不满足折扣要求");
                if (num(k, "promStock").compareTo(num(base, "stockQuantity")) > 0) throw refuse("活动库存不能超过商品库存");
                if (num(k, "promStock").intValue() < num(p, "stockRequirement").intValue()) throw refuse("活动库存不满足最低要求");
            }
        }
        if (rec == null) rec = newRecord(s, r, p, g);
        if (in != null) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : in) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                k.addProperty("promGoodsId", str(rec, "id"));
                if (str(k, "id") == null) k.addProperty("id", s.newId());
                kept.add(k);
            }
            rec.add("tradePromGoodsSkuDtoList", kept);
        }
        rec.addProperty("auditStatus", 0);
        rec.remove("auditReason");
        totals(rec);
        return null;
    }

    /** The activity of a sign-up request; refuses one taken off or outside its sign-up time. */
    private static JsonObject open(BackendServer s, Req r) {
        JsonObject p = s.find("proms", "id", r.need("promId"));
        if (num(p, "status").intValue() == 1) throw refuse("活动已下架，暂时无法报名");
        long now = System.currentTimeMillis();
        if (phase(now, num(p, "startTime").longValue(), num(p, "endTime").longValue()) != 2) throw refuse("不在活动报名时间内");
        return p;
    }

    /** A new sign-up record of the store (refused when the goods is already signed up). */
    private static JsonObject newRecord(BackendServer s, Req r, JsonObject p, JsonObject g) {
        if (count(signUps(s, r, str(p, "id")), x -> str(g, "id").equals(str(x, "goodsId"))) > 0) throw refuse("该商品已报名此活动");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.newId());
        rec.addProperty("storeId", str(r.user(), "defaultStoreId"));
        rec.add("promId", p.get("id"));
        rec.add("promType", p.get("type"));
        rec.add("promName", p.get("title"));
        rec.add("projectCode", p.get("projectCode"));
        rec.add("discountsCondition", p.get("discountsCondition"));
        rec.add("discountsValue", p.get("discountsValue"));
        rec.add("goodsId", g.get("id"));
        rec.add("goodsName", g.get("name"));
        rec.add("imageUrls", g.get("imageUrls"));
        rec.addProperty("ancestryCategoryId", num(g, "ancestryCategoryId").intValue());
        JsonArray n = new JsonArray();
        n.add(rec);
        n.addAll(s.col("promGoods"));
        s.db.add("promGoods", n);
        return rec;
    }

    /** Homestay sign-up: one discount (type 1 amount off, 2 rate) instead of SKU prices. */
    private static Object hotel(BackendServer s, Req r, JsonObject rec) {
        int type = r.i("discountsType", 0);
        String v = r.need("discountsValue");
        if (type != 1 && type != 2) throw refuse("参数错误: discountsType");
        BigDecimal d = new BigDecimal(v);
        if (type == 2 && (d.signum() <= 0 || d.compareTo(BigDecimal.ONE) >= 0) || type == 1 && d.signum() <= 0) throw refuse("优惠力度不正确");
        JsonObject p = open(s, r);
        if (rec == null) {
            JsonObject g = s.find("goods", "id", r.need("goodsId"));
            if (!"2".equals(str(g, "ancestryCategoryId"))) throw refuse("该商品不是民宿商品");
            rec = newRecord(s, r, p, g);
        }
        JsonObject k = new JsonObject();
        k.addProperty("id", str(rec, "id") + "-sku");
        k.add("promId", p.get("id"));
        k.add("goodsId", rec.get("goodsId"));
        k.add("goodsName", rec.get("goodsName"));
        k.addProperty("discountsType", type);
        k.addProperty("discountsValue", v);
        JsonArray a = new JsonArray();
        a.add(k);
        rec.add("tradePromGoodsSkuDtoList", a);
        rec.addProperty("auditStatus", 0);
        rec.remove("auditReason");
        return null;
    }

    /** Record totals from its SKUs: summed stock and the low/high activity price. */
    private static void totals(JsonObject rec) {
        if (!rec.has("tradePromGoodsSkuDtoList")) return;
        BigDecimal stock = BigDecimal.ZERO, lo = null, hi = null;
        for (JsonElement e : rec.getAsJsonArray("tradePromGoodsSkuDtoList")) {
            JsonObject k = e.getAsJsonObject();
            stock = stock.add(num(k, "promStock"));
            if (str(k, "promPrice") == null) continue;
            BigDecimal pr = num(k, "promPrice");
            lo = lo == null || pr.compareTo(lo) < 0 ? pr : lo;
            hi = hi == null || pr.compareTo(hi) > 0 ? pr : hi;
        }
        rec.addProperty("promStock", stock.toPlainString());
        if (lo != null) {
            rec.addProperty("promPrice", lo.toPlainString());
            rec.addProperty("lowPromPrice", lo.toPlainString());
            rec.addProperty("highPromPrice", hi.toPlainString());
        }
    }

    /** A coupon with its state: 3 taken off, 2 ended, 1 in effect, 0 not started. */
    private static JsonObject coupon(JsonObject c) {
        long now = System.currentTimeMillis();
        JsonObject o = c.deepCopy();
        if (o.has("goodsIds")) o.add("reationsId", o.remove("goodsIds"));
        o.addProperty("activiteState", num(c, "couponStatus").intValue() == 1 ? 3 : num(c, "validEndTime").longValue() < now ? 2
                : num(c, "validStartTime").longValue() <= now ? 1 : 0);
        return o;
    }

    /** The coupon fields of a create/edit body; goods ids (reationsId) are kept as goodsIds. */
    private static JsonObject couponFields(JsonObject b) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"storeId", "couponName", "couponCount", "personGetCount", "couponSubType", "couponType", "itemType", "discountsCondition",
                "discountsConditiontype", "discountsType", "discountsValue", "validTimeType", "validStartTime", "validEndTime", "isShow"})
            if (b.has(k) && !b.get(k).isJsonNull()) c.add(k.equals("discountsConditiontype") ? "discountsConditionType" : k, b.get(k));
        if (b.has("reationsId")) c.add("goodsIds", b.get("reationsId"));
        if (num(c, "validStartTime").longValue() >= num(c, "validEndTime").longValue() && c.has("validEndTime")) throw refuse("请选择正确的时间区间");
        if (num(c, "personGetCount").compareTo(num(c, "couponCount")) > 0) throw refuse("每人限领数量不能大于发放总量");
        return c;
    }
}
