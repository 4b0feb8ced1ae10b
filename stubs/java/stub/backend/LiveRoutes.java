// Stands in for the app's backend: lives (create, schedule, edit, start, end, delete), their goods and coupons, live-centre data.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LiveRoutes {
    static void register(BackendServer s) {
        s.on("consumer/tags/SearchTagList", r -> filter(s.col("tags"), r, "tag_scene", "tag_type"));
        s.on("app-supplier/live/home", r -> {
            JsonObject u = r.user(), o = new JsonObject();
            o.add("actorId", u.get("userId"));
            o.add("avatarImagePath", u.get("headPic"));
            o.add("roomId", u.get("roomId"));
            o.add("nickname", u.get("userNickname"));
            o.addProperty("fansCount", num(r.account(), "profile.fansCount"));
            return o;
        });
        s.on("app-supplier/live/home/liveList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : mine(s, r)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("goodsSum", o.getAsJsonArray("goods").size());
                a.add(o);
            }
            return slice(r, a);
        });
        s.on("app-supplier/live/addLiveActivity", r -> {
            JsonObject b = r.body;
            require(b, "title", "coverImageId");
            boolean now = num(b, "isTurnOn").intValue() == 1;
            if (!now && num(b, "liveStartTime").longValue() < System.currentTimeMillis() + 600000) throw refuse("开播时间需在当前时间10分钟后");
            JsonObject l = new JsonObject();
            for (String k : new String[]{"title", "coverImageId", "shareImageId", "liveStartTime", "liveEndTime", "tagIdList", "openRecording"}) if (b.has(k)) l.add(k, b.get(k));
            if (now) l.addProperty("liveStartTime", System.currentTimeMillis());
            l.addProperty("userId", str(r.user(), "userId"));
            l.add("roomId", r.user().get("roomId"));
            l.addProperty("liveStatus", now ? 1 : 0);
            l.addProperty("watchNum", 0);
            l.addProperty("likeNum", 0);
            l.add("goods", new JsonArray());
            l.add("couponIds", new JsonArray());
            addGoods(s, l, b.getAsJsonArray("goodsIdList"));
            return str(s.create("lives", "id", l), "id");
        });
        s.on("app-supplier/live/editLiveActivity", r -> {
            require(r.body, "id", "title", "coverImageId");
            JsonObject l = live(s, r, r.body.get("id").getAsString());
            if (num(l, "liveStatus").intValue() != 0) throw refuse("仅预告中的直播可以编辑");
            for (String k : new String[]{"title", "coverImageId", "shareImageId", "liveStartTime", "liveEndTime", "tagIdList", "openRecording"}) if (r.body.has(k)) l.add(k, r.body.get(k));
            return str(l, "id");
        });
        s.on("app-supplier/live/detail-pre", r -> live(s, r, r.need("liveActivityId")));
        s.on("app-supplier/live/liveStart", r -> status(live(s, r, r.need("liveActivityId")), 0, 1, "该直播不是预告状态", "liveStartTime"));
        s.on("app-supplier/live/end", r -> status(live(s, r, r.need("liveActivityId")), 1, 2, "该直播未在直播中", "realEndTime"));
        s.on("app-supplier/live/delete", r -> {
            JsonObject l = live(s, r, r.need("id"));
            if (num(l, "liveStatus").intValue() == 1) throw refuse("直播中不能删除");
            s.col("lives").remove(l);
            return null;
        });
        s.on("app-supplier/live/liveInfo", r -> {
            JsonObject l = live(s, r, r.need("liveActivityId")), o = new JsonObject();
            o.add("viewNum", l.get("watchNum"));
            o.add("likeNum", l.get("likeNum"));
            return o;
        });
        s.on("app-supplier/live/detail-end", r -> {
            JsonObject l = live(s, r, r.need("liveActivityId")), o = new JsonObject();
            if (num(l, "liveStatus").intValue() != 2) throw refuse("直播尚未结束");
            o.addProperty("tradeTotalAmount", num(l, "tradeTotalAmount"));
            o.addProperty("commissionTotalValue", num(l, "commissionTotalValue"));
            o.addProperty("tradeGoodsNum", num(l, "tradeGoodsNum"));
            o.addProperty("tradePurchaseNum", num(l, "tradePurchaseNum"));
            o.add("liveWatchNum", l.get("watchNum"));
            o.addProperty("newFansNum", num(l, "newFansNum"));
            o.add("liveLikeNum", l.get("likeNum"));
            o.add("liverName", r.user().get("userNickname"));
            o.add("liverHeadPic", r.user().get("headPic"));
            o.add("title", l.get("title"));
            return o;
        });
        // goods to choose from: the store's goods on sale / distribution goods, ticked when already in the live
        s.on("app-supplier/live/getGoodsList", r -> page(r, choosable(s, r, s.col("goods"), "id", false)));
        s.on("anchor/distribute_goods/page", r -> page(r, choosable(s, r, s.col("distributeGoods"), "goodsId", true)));
        s.on("app-supplier/live/getLiveGoods", r -> {
            JsonArray a = new JsonArray();
            String d = r.s("isDistributionGoods");
            JsonArray ids = r.s("liveActivityId") == null ? new JsonArray() : live(s, r, r.s("liveActivityId")).getAsJsonArray("goods");
            for (JsonElement e : ids) {
                JsonObject g = goods(s, e.getAsString());
                if (d == null || d.equals(str(g, "isDistributionGoods"))) a.add(g);
            }
            return page(r, a);
        });
        s.on("app-supplier/live/addLiveGoods", r -> {
            addGoods(s, live(s, r, r.need("liveActivityId")), r.body.getAsJsonArray("goodsIdList"));
            return null;
        });
        s.on("app-supplier/live/batchDeleteLiveGoods", r -> {
            JsonArray ids = live(s, r, r.need("liveActivityId")).getAsJsonArray("goods"), list = r.body.getAsJsonArray("promList");
            if (list == null || list.isEmpty()) throw refuse("请选择要删除的商品");
            for (JsonElement e : list) ids.remove(e.getAsJsonObject().get("goodsId"));
            return null;
        });
        s.on("app-supplier/goodsmanage/trade-goods/goods_price", r -> str(goods(s, r.need("goodsId")), "sellPrice"));
        s.on("app-supplier/CouponController/live_coupon", r -> {
            JsonArray used = live(s, r, r.need("liveId")).getAsJsonArray("couponIds"), a = new JsonArray();
            for (JsonElement e : filter(s.col("coupons"), r, "storeId")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (num(c, "couponStatus").intValue() != 0 || num(c, "validEndTime").longValue() < System.currentTimeMillis()) continue;
                c.addProperty("isLive", used.contains(c.get("couponId")) ? 1 : 0);
                a.add(c);
            }
            return a;
        });
        s.on("app-supplier/tradeLiveActivity/addLiveCouponList", r -> {
            JsonArray used = live(s, r, r.need("liveid")).getAsJsonArray("couponIds"), list = r.body.getAsJsonArray("coupons");
            if (list == null || list.isEmpty()) throw refuse("请选择优惠券");
            for (JsonElement e : list) {
                s.find("coupons", "couponId", e.getAsString());
                if (!used.contains(e)) used.add(e);
            }
            return null;
        });
    }

    private static JsonArray mine(BackendServer s, Req r) {
        String u = str(r.user(), "userId");
        return where(s.col("lives"), l -> u.equals(str(l, "userId")));
    }

    private static JsonObject live(BackendServer s, Req r, String id) {
        JsonObject l = s.find("lives", "id", id);
        if (!str(r.user(), "userId").equals(str(l, "userId"))) throw refuse("记录不存在: " + id);
        return l;
    }

    private static Object status(JsonObject l, int from, int to, String refusal, String timeKey) {
        if (num(l, "liveStatus").intValue() != from) throw refuse(refusal);
        l.addProperty("liveStatus", to);
        l.addProperty(timeKey, System.currentTimeMillis());
        return null;
    }

    /** A goods item of the store or of the distribution list, in the shape of a live goods row. */
    private static JsonObject goods(BackendServer s, String id) {
        for (JsonElement e : s.col("goods")) if (id.equals(str(e.getAsJsonObject(), "id"))) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("isDistributionGoods", false);
            g.add("salesSum", g.get("salesSumTrue"));
            return g;
        }
        JsonObject g = s.find("distributeGoods", "goodsId", id).deepCopy();
        g.add("id", g.get("goodsId"));
        g.add("sellPrice", g.get("price"));
        g.addProperty("coverImgUrl", str(g, "imageUrls"));
        g.addProperty("isDistributionGoods", true);
        return g;
    }

    private static void addGoods(BackendServer s, JsonObject live, JsonArray ids) {
        if (ids == null) return;
        JsonArray have = live.getAsJsonArray("goods");
        for (JsonElement e : ids) {
            goods(s, e.getAsString());
            if (!have.contains(e)) have.add(e);
        }
    }

    private static JsonArray choosable(BackendServer s, Req r, JsonArray all, String key, boolean distribution) {
        JsonArray in = r.s("liveActivityId") == null ? new JsonArray() : live(s, r, r.s("liveActivityId")).getAsJsonArray("goods"), a = new JsonArray();
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            if (!distribution && (num(g, "isOnSale").intValue() != 1 || num(g, "isSellOut").intValue() != 0)) continue;
            g = distribution ? g.deepCopy() : goods(s, str(g, key));
            g.addProperty("isChoose", in.contains(g.get(key)));
            a.add(g);
        }
        return a;
    }
}
