// Stands in for the app's backend: goods management actions (copy, stock, recommend pool, sync, homestay rooms) and the
// rural distribution endpoints, which answer the userId/channelId that RetrofitUtils adds to an appType-1 session.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GoodsRuralRoutes {
    static void register(BackendServer s) {
        s.on("app-supplier/goodsmanage/trade-goods/copyGoods", r -> copy(s, "goods", r.need("goodsId"), "status", "isOnSale", "isSellOut"));
        s.on("app-supplier/product-goods/copyProduct", r -> copy(s, "poolGoods", r.need("goodsId"), "publishState"));
        s.on("app-supplier/product-goods/removeProduct", r -> { s.delete("poolGoods", "id", r.need("id")); return null; });
        s.on("app-supplier/product-goods/page", r -> page(r, GoodsOrderRoutes.named(filter(s.col("poolGoods"), r, "publishState"), r.s("searchKey"))));
        s.on("app-supplier/product-goods/publish", r -> {
            s.find("poolGoods", "id", r.need("id")).addProperty("publishState", r.i("publishState", 0));
            return null;
        });
        s.on("app-supplier/goodsmanage/trade-goods/not-product-page", r -> page(r, GoodsOrderRoutes.named(
                where(s.col("goods"), g -> num(g, "isProduct").intValue() == 0 && "1".equals(str(g, "ancestryCategoryId"))), r.s("searchKey"))));
        s.on("app-supplier/goodsmanage/trade-goods/syncProduct", r -> {
            JsonArray ids = r.body.getAsJsonArray("goodsId");
            if (ids == null || ids.isEmpty()) throw refuse("请勾选商品后再试");
            for (JsonElement id : ids) {
                JsonObject g = s.find("goods", "id", id.getAsString());
                if (num(g, "isProduct").intValue() == 1) throw refuse("商品已同步: " + str(g, "name"));
                g.addProperty("isProduct", 1);
                JsonObject p = g.deepCopy();
                p.remove("id");
                p.addProperty("publishState", r.i("publishState", 0));
                p.add("sourceGoodsId", id);
                s.create("poolGoods", "id", p);
            }
            return null;
        });
        s.on("app-supplier/product-goods/checkBeforeCategory", r -> {
            String id = r.need("goodsId");
            JsonObject g = count(s.col("goods"), o -> id.equals(str(o, "id"))) > 0 ? s.find("goods", "id", id) : s.find("poolGoods", "id", id);
            if (num(g, "isOnSale").intValue() == 1 || num(g, "hsgsOnSale").intValue() == 1) throw refuse("在售商品不能切换类目");
            return null;
        });
        s.on("back-supplier/goodsmanage/trade-goods/add-goods-stock", r -> {
            JsonArray list = r.body.getAsJsonArray("addStockQuantityDtoList");
            int total = 0;
            for (JsonElement e : list == null ? new JsonArray() : list) {
                JsonObject in = e.getAsJsonObject();
                int n = num(in, "addStockQuantity").intValue();
                if (n < 0) throw refuse("添加库存数不能为负数");
                if (n == 0) continue;
                JsonObject g = s.find("goods", "id", str(in, "goodsId"));
                for (JsonElement k : g.getAsJsonArray("tradeGoodsSkuDtoList"))
                    if (str(in, "id").equals(str(k.getAsJsonObject(), "id"))) add(k.getAsJsonObject(), "stockQuantity", n);
                add(g, "stockQuantity", n);
                g.addProperty("isSellOut", 0);
                total += n;
            }
            if (total == 0) throw refuse("请输入添加库存数");
            return null;
        });
        for (String p : new String[]{"batchOpenHouse", "batchCloseHouse"}) s.on("app-supplier/goodsmanage/trade-goods/housePriceManage/" + p, r -> {
            JsonArray ids = r.body.getAsJsonArray("goodsIds"), days = r.body.getAsJsonArray("specValueList");
            if (ids == null || ids.isEmpty()) throw refuse("请勾选酒店民宿商品后再试");
            if (days == null || days.isEmpty()) throw refuse("请先选择日期");
            for (JsonElement id : ids) {
                JsonObject g = s.find("goods", "id", id.getAsString());
                if (!"2".equals(str(g, "ancestryCategoryId"))) throw refuse("非酒店民宿商品: " + str(g, "name"));
                if (!g.has("closedDays")) g.add("closedDays", new JsonArray());
                JsonArray closed = g.getAsJsonArray("closedDays");
                for (JsonElement d : days) {
                    closed.remove(d);
                    if (p.equals("batchCloseHouse")) closed.add(d);
                }
            }
            return null;
        });
        s.on("consumer/trade-goods-detail/goods/baseGuarantee", r -> s.col("baseGuarantees"));

        // ---- rural (appType 1) ----
        s.on("Rurallive/userInfo", r -> {
            JsonObject u = rural(r), o = new JsonObject();
            for (String k : List.of("userNickname", "headPic", "userMobile", "status")) if (u.has(k)) o.add(k, u.get(k));
            return o;
        });
        s.on("Rurallive/logout", r -> { s.sessions.values().remove(r.account()); return null; });
        s.on("goods/searchGoodsForMainPage", r -> {
            rural(r);
            JsonArray a = filter(s.col("ruralGoods"), r, "cityCode", "districtCode");
            String key = r.s("searchKey"), id = r.s("goodsId"), prov = r.s("provinceForAnchor"), sort = r.s("sortType");
            if (key != null) a = GoodsOrderRoutes.named(a, key);
            if (id != null) a = where(a, g -> id.equals(str(g, "id")));
            if (prov != null && !prov.isEmpty()) a = where(a, g -> prov.equals(str(g, "provinceCode")));
            List<JsonElement> l = new ArrayList<>();
            a.forEach(l::add);
            if (sort != null && !sort.isEmpty()) l.sort(Comparator.comparingInt((JsonElement g) -> -num(g.getAsJsonObject(), sort).intValue()));
            long size = Math.max(1, r.l(10, "pageSize")), from = (Math.max(1, r.l(1, "startPage")) - 1) * size;
            JsonArray out = new JsonArray();
            for (long i = from; i < l.size() && i < from + size; i++) out.add(l.get((int) i));
            JsonObject o = new JsonObject();
            o.add("searchResult", out);
            return o;
        });
        s.on("distribution/goods/detail", r -> detail(s, s.find("ruralGoods", "id", r.need("goodsId"))));
        s.on("consumer/trade-goods-detail/getEvaluateInfo", r -> {
            JsonElement e = get(s.find("ruralGoods", "id", r.need("id")), "evaluate");
            if (e != null) return e;
            JsonObject o = new JsonObject();
            o.addProperty("totalCommentNum", 0);
            return o;
        });
        s.on("anchor/distribute_goods/goods_in", r -> { r.need("userId"); rural(r); return inStore(s, r.need("goodsId")) != null; });
        s.on("anchor/distribute_goods/add", r -> {
            r.need("userId");
            rural(r);
            JsonObject g = s.find("ruralGoods", "id", r.need("goodsId"));
            if (inStore(s, str(g, "id")) != null) throw refuse("商品已添加");
            JsonObject d = new JsonObject();
            for (String k : List.of("goodsId", "name", "imageUrls", "price", "salesSum", "shareNum", "commissionValue", "supplierId")) d.add(k, g.get(k));
            return str(s.create("distributeGoods", "id", d), "id");
        });
        s.on("anchor/distribute_goods/remove", r -> { r.need("userId"); rural(r); s.delete("distributeGoods", "id", r.need("id")); return null; });
    }

    /** The logged-in user, checked against the userId / channelId the app's interceptor puts on an appType-1 session's requests. */
    static JsonObject rural(Req r) {
        JsonObject u = r.user();
        String id = r.s("userId"), ch = str(u, "channelId");
        if (id != null && !id.equals(str(u, "userId")) || ch != null && !ch.isEmpty() && !ch.equals(r.s("channelId")))
            throw refuse("用户信息不匹配");
        return u;
    }

    static JsonObject inStore(BackendServer s, String goodsId) {
        for (JsonElement e : s.col("distributeGoods")) if (goodsId.equals(str(e.getAsJsonObject(), "goodsId"))) return e.getAsJsonObject();
        return null;
    }

    /** A distribution goods item in the shape of GoodsData. */
    static JsonObject detail(BackendServer s, JsonObject g) {
        JsonObject base = new JsonObject(), o = new JsonObject();
        for (String k : List.of("name", "trait", "supplierId", "ancestryCategoryId", "price", "videoUrl", "distributionBegin", "distributionEnd")) base.add(k, g.get(k));
        base.add("commission", g.get("commissionValue"));
        base.add("salesSumTrue", g.get("salesSum"));
        base.add("forwardNum", g.get("shareNum"));
        JsonArray imgs = new JsonArray();
        for (String u : String.valueOf(str(g, "imageUrls")).split(",")) imgs.add(u);
        base.add("imageUrl", imgs);
        o.add("tradeCommonGoodsDetailDto", base);
        JsonArray tags = new JsonArray(), details = new JsonArray(), guarantees = new JsonArray(), ids = arr(g, "guaranteeIds");
        for (JsonElement t : arr(g, "tags")) { JsonObject x = new JsonObject(); x.add("name", t); tags.add(x); }
        JsonObject d = new JsonObject();
        d.addProperty("detailType", 1);
        d.addProperty("value", String.valueOf(str(g, "detail")));
        details.add(d);
        for (JsonElement b : s.col("baseGuarantees")) if (ids.contains(b.getAsJsonObject().get("id"))) guarantees.add(b);
        o.add("tradeServiceTagDtos", tags);
        o.add("tradeGoodsDetailDtos", details);
        o.add("tradeGoodsAttributeRelationDtos", arr(g, "attributes"));
        o.add("goodsBaseGuaranteeVOS", guarantees);
        for (String k : List.of("tradeGoodsDetailWithSkuDtos", "tradeGoodsSkuDtos")) o.add(k, new JsonArray());
        return o;
    }

    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    static void add(JsonObject o, String k, int n) { o.addProperty(k, num(o, k).intValue() + n); }

    /** Copies a record under a new id (name marked as a copy), resetting the given flags to 0. */
    static Object copy(BackendServer s, String col, String id, String... reset) {
        JsonObject c = s.find(col, "id", id).deepCopy();
        c.remove("id");
        c.addProperty("name", str(c, "name") + "(复制)");
        for (String k : reset) c.add(k, new JsonPrimitive(0));
        s.create(col, "id", c);
        return null;
    }
}
