// Stands in for the app's backend: freight templates, supply orders and supply-chain cooperation, wholesale, and farmer posts
// (talks, topics, comments, supplier address).
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

final class SupplyRoutes {
    static void register(BackendServer s) {
        // ---- freight templates (list: ShellRoutes) ----
        s.on("app-supplier/trade-template-mail/add", r -> s.create("templates", "id", template(s, r, null), "name").get("id"));
        s.on("app-supplier/trade-template-mail/edit", r -> {
            JsonObject t = own(s, r.need("id"));
            JsonObject n = template(s, r, t);
            t.entrySet().clear();
            n.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
            return null;
        });
        s.on("app-supplier/trade-template-mail/detail", r -> s.find("templates", "id", r.need("templateId")));
        s.on("app-supplier/trade-template-mail/remove", r -> { s.col("templates").remove(own(s, r.need("id"))); return null; });

        // ---- supply orders ----
        s.on("supplier_app/supply_order/page", r -> {
            JsonArray a = filter(s.col("supplyOrders"), r, "status", "receiverMobile");
            String no = r.s("supplyNo");
            if (no != null && !no.isEmpty()) a = where(a, o -> no.equals(str(o, "supplyNo")) || no.length() == 6 && str(o, "supplyNo").endsWith(no));
            String name = r.s("goodsName");
            if (name != null && !name.isEmpty()) a = where(a, o -> count(o.getAsJsonArray("supplyOrderGoodsVOList"), g -> String.valueOf(str(g, "goodsName")).contains(name)) > 0);
            return page(r, a);
        });
        s.on("supplier_app/supply_order/detail", r -> s.find("supplyOrders", "id", r.need("id")));
        s.on("supplier_app/supply_order/delete", r -> {
            JsonObject o = s.find("supplyOrders", "id", r.need("id"));
            if (num(o, "status").intValue() != 7) throw refuse("当前订货单不可删除");
            s.col("supplyOrders").remove(o);
            return null;
        });
        s.on("supplier_app/supply_order/deliver", r -> {
            JsonObject o = s.find("supplyOrders", "supplyNo", r.need("supplyNo"));
            if (num(o, "status").intValue() != 4) throw refuse("订货单状态已变化");
            JsonArray list = r.body.getAsJsonArray("supplyOrderDeliverList");
            if (list == null || list.isEmpty()) throw refuse("请填写发货信息");
            JsonObject d = list.get(0).getAsJsonObject(), track = new JsonObject(), step = new JsonObject();
            step.addProperty("status", "已发货");
            step.addProperty("context", "商家已发货，" + str(d, "logisticName") + " " + String.valueOf(str(d, "logisticNo")));
            step.addProperty("time", String.valueOf(System.currentTimeMillis()));
            JsonArray steps = new JsonArray();
            steps.add(step);
            track.add("data", steps);
            track.addProperty("logisticName", str(d, "logisticName"));
            track.addProperty("logisticNo", str(d, "logisticNo"));
            track.addProperty("packageId", s.newId());
            o.add("logisticsTrack", track);
            o.addProperty("packageId", str(track, "packageId"));
            o.addProperty("isMultiLogistics", list.size() > 1);
            o.addProperty("status", 6);
            o.addProperty("statusExplain", "已发货");
            o.add("buttonList", buttons("logistic", "查看物流"));
            return null;
        });

        // ---- supply-chain cooperation ----
        s.on("mallaccount/preferred-supplychain/sup/detail", r -> chain(s, r.need("suppliersId")));
        s.on("mallaccount/preferred-supplychain/sup/apply", r -> {
            String sid = str(r.user(), "suppliersId");
            JsonObject c = chain(s, sid);
            int st = c == null ? -1 : num(c, "cooperationStatus").intValue();
            if (st == 0) throw refuse("合作申请审核中，请勿重复提交");
            if (st == 1 || st == 3) throw refuse("当前合作状态不可修改");
            require(r.body, "category", "productionQualityCount", "customerServiceCount", "productionArea", "maxDailyShipment", "cooperativeCourier", "productSource", "maxDailySupply");
            JsonObject n = r.body.deepCopy();
            n.addProperty("suppliersId", sid);
            n.addProperty("applyTime", System.currentTimeMillis());
            cooperation(r, n, 0, "审核中");
            n.addProperty("cooperationStatusDescription", "预计3个工作日内完成审核");
            if (c != null) s.col("supplyChains").remove(c);
            s.create("supplyChains", "suppliersId", n);
            return null;
        });
        s.on("mallaccount/preferred-supplychain/audit-cooperate", r -> {
            JsonObject c = chain(s, str(r.user(), "suppliersId"));
            if (c == null || num(c, "cooperationStatus").intValue() != 2) throw refuse("暂无待签署的合作协议");
            boolean agree = "1".equals(r.need("auditStatus"));
            cooperation(r, c, agree ? 1 : 3, agree ? "合作中" : "已拒绝合作协议");
            r.user().addProperty("protocolStatus", 3);
            return null;
        });

        // ---- wholesale ----
        s.on("app-supplier/wholeSale/intention/goodsPage", r -> {
            boolean pushed = "1".equals(r.need("type"));
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (wholesale(s, str(g, "id")) == pushed && (pushed || num(g, "isOnSale").intValue() == 1)) a.add(goodsBean(g));
            }
            return page(r, a);
        });
        s.on("app-supplier/wholeSale/choose", r -> {
            String gid = r.need("goodsId");
            JsonObject b = goodsBean(s.find("goods", "id", gid));
            JsonArray skus = new JsonArray();
            for (JsonElement e : where(s.col("wholesaleSpecs"), o -> gid.equals(str(o, "goodsId")))) {
                JsonObject k = new JsonObject();
                k.add("id", e.getAsJsonObject().get("id"));
                k.add("specValue", e.getAsJsonObject().get("specValue"));
                skus.add(k);
            }
            b.add("skuDtos", skus);
            return b;
        });
        s.on("app-supplier/wholeSale/detail", r -> s.find("wholesaleSpecs", "id", r.need("skuId")));
        s.on("app-supplier/wholeSale/add/wholesaleSpec", r -> specResult(spec(s, r, null)));
        s.on("app-supplier/wholeSale/edit/wholesaleSpec", r -> specResult(spec(s, r, s.find("wholesaleSpecs", "id", r.need("id")))));
        s.on("app-supplier/wholeSale/delete/wholesaleSpec", r -> { s.delete("wholesaleSpecs", "id", r.need("skuId")); return null; });
        s.on("app-supplier/wholeSale/push/wholeSale", r -> {
            String gid = r.need("goodsId");
            if (count(s.col("wholesaleSpecs"), o -> gid.equals(str(o, "goodsId"))) == 0) throw refuse("请先添加批发规格");
            if (!wholesale(s, gid)) { JsonObject w = new JsonObject(); w.addProperty("goodsId", gid); s.col("wholesale").add(w); }
            return null;
        });
        s.on("app-supplier/wholeSale/delete", r -> {
            String gid = r.need("goodsId");
            if (!wholesale(s, gid)) throw refuse("该商品未设置批发");
            s.delete("wholesale", "goodsId", gid);
            return null;
        });
        s.on("app-supplier/trade-intention/intentionPage", r -> page(r, s.col("intentions")));
        s.on("app-supplier/trade-intention/intentionInfo", r -> s.find("intentions", "id", r.need("intentionId")));

        // ---- farmer posts ----
        s.on("consumer/store/storeInfo", r -> s.find("supplierInfos", "supplierId", r.need("supplierId")));
        s.on("topic/list", r -> {
            String q = r.s("topicName");
            return page(r, q == null || q.isEmpty() ? s.col("topics") : where(s.col("topics"), o -> String.valueOf(str(o, "topicName")).contains(q)));
        });
        s.on("app-supplier/talk/list", r -> {
            String topic = r.s("topicId");
            JsonArray a = topic == null ? s.col("posts") : where(s.col("posts"), o -> count(o.getAsJsonArray("tradeTopicDtoList"), t -> topic.equals(str(t, "topicId"))) > 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : a) out.add(post(s, e.getAsJsonObject()));
            return page(r, out);
        });
        s.on("app-supplier/talk/detail", r -> post(s, s.find("posts", "talkId", r.need("talkId"))));
        s.on("app-supplier/talk/delete", r -> { s.delete("posts", "talkId", r.need("talkId")); return null; });
        s.on("app-supplier/talk/add", r -> {
            JsonObject b = r.body, u = r.user();
            if (str(b, "title") == null || str(b, "title").isBlank()) throw refuse("请输入标题");
            boolean video = str(b, "videoUrl") != null;
            if (!video && str(b, "imageUrls") == null) throw refuse("请上传图片或视频");
            JsonObject p = b.deepCopy();
            p.add("tradeTopicDtoList", pick(s.col("topics"), "topicId", str(b, "topicIds"), 3, "最多可添加3个话题"));
            p.add("tradeTagDtoList", pick(s.col("tags"), "tagId", str(b, "tagIds"), 3, "最多可添加3个标签"));
            p.add("tradeGoodsDtoList", pick(s.col("goods"), "id", str(b, "goodsIds"), 10, "最多可关联10个商品"));
            String id = s.newId();
            long now = System.currentTimeMillis();
            p.addProperty("id", id);
            p.addProperty("talkId", id);
            p.addProperty("updateTime", now);
            p.addProperty("pubTime", now);
            p.addProperty("talkType", video ? 2 : 1);
            p.addProperty("talkTypeName", video ? "视频" : "图文");
            p.addProperty("readNum", "0");
            p.addProperty("likeNum", 0);
            p.addProperty("collectNum", "0");
            p.addProperty("userName", str(u, "userNickname"));
            p.addProperty("userImage", str(u, "headPic"));
            p.addProperty("contentCode", 0);
            return s.create("posts", "talkId", p).get("id");
        });
        s.on("app-supplier/talk/comment/list", r -> {
            String talk = r.need("talkId"), parent = r.s("parentCommentId");
            boolean top = r.l(1, "level") == 1;
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("talkComments")) {
                JsonObject c = e.getAsJsonObject();
                String p = str(c, "parentCommentId");
                if (talk.equals(str(c, "talkId")) && (top ? p == null || p.isEmpty() : String.valueOf(parent).equals(p))) a.add(comment(s, r, c));
            }
            return page(r, a);
        });
        s.on("app-supplier/talk/comment/add", r -> {
            JsonObject p = s.find("posts", "talkId", r.need("talkId")), u = r.user(), c = new JsonObject();
            String content = r.s("content"), parent = r.s("parentCommentId"), target = r.s("targetUserId");
            if (content == null || content.isBlank()) throw refuse("请输入评论内容");
            if (parent != null && !parent.isEmpty()) s.find("talkComments", "commentId", parent);
            c.addProperty("talkId", str(p, "talkId"));
            c.addProperty("parentCommentId", parent);
            c.addProperty("content", content);
            c.addProperty("userId", str(u, "id"));
            c.addProperty("userName", str(u, "userNickname"));
            c.addProperty("userImage", str(u, "headPic"));
            c.addProperty("likeNum", 0);
            c.addProperty("createTime", System.currentTimeMillis());
            if (target != null) {
                c.addProperty("targetUserId", target);
                for (JsonElement e : where(s.col("talkComments"), o -> target.equals(str(o, "userId")))) c.add("targetUserName", e.getAsJsonObject().get("userName"));
            }
            return comment(s, r, s.create("talkComments", "commentId", c));
        });
        s.on("app-supplier/talk/comment/like", r -> {
            JsonObject c = s.find("talkComments", "commentId", r.need("commentId"));
            String uid = str(r.user(), "id");
            if (!c.has("likes")) c.add("likes", new JsonArray());
            for (JsonElement e : c.getAsJsonArray("likes")) if (uid.equals(e.getAsString())) throw refuse("已经点过赞了");
            c.getAsJsonArray("likes").add(uid);
            c.addProperty("likeNum", num(c, "likeNum").intValue() + 1);
            return null;
        });
    }

    /** A store's own template (system ones, storeId "0", cannot be changed). */
    static JsonObject own(BackendServer s, String id) {
        JsonObject t = s.find("templates", "id", id);
        if ("0".equals(str(t, "storeId"))) throw refuse("系统模板不可修改");
        return t;
    }

    /** The posted template checked and given ids; the name must be unique per store and type. */
    static JsonObject template(BackendServer s, Req r, JsonObject old) {
        JsonObject t = r.body.deepCopy();
        require(t, "name", "templateType");
        if (old != null) { t.add("id", old.get("id")); t.add("storeId", old.get("storeId")); }
        String id = str(t, "id"), store = str(t, "storeId");
        if (count(s.col("templates"), o -> str(o, "name").equals(str(t, "name")) && str(o, "templateType").equals(str(t, "templateType"))
                && String.valueOf(store).equals(str(o, "storeId")) && !String.valueOf(id).equals(str(o, "id"))) > 0) throw refuse("模板名称已存在");
        JsonArray items = new JsonArray();
        if (t.has("tradeBillCommonDtoList")) for (JsonElement e : t.getAsJsonArray("tradeBillCommonDtoList")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "isDelete").intValue() == 1) continue;
            if (str(i, "areaFullPath") == null || str(i, "areaFullPath").isEmpty()) throw refuse("请选择配送地区");
            if (str(i, "id") == null || str(i, "id").isEmpty()) i.addProperty("id", s.newId());
            items.add(i);
        }
        if (items.isEmpty()) throw refuse("请添加计费规则");
        t.add("tradeBillCommonDtoList", items);
        return t;
    }

    static JsonArray buttons(String code, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("name", name);
        JsonArray a = new JsonArray();
        a.add(b);
        return a;
    }

    static JsonObject chain(BackendServer s, String sid) {
        JsonArray a = where(s.col("supplyChains"), o -> sid.equals(str(o, "suppliersId")));
        return a.isEmpty() ? null : a.get(0).getAsJsonObject();
    }

    static void cooperation(Req r, JsonObject c, int st, String name) {
        c.addProperty("cooperationStatus", st);
        c.addProperty("cooperationStatusName", name);
        r.user().addProperty("cooperationStatus", st);
    }

    static boolean wholesale(BackendServer s, String gid) {
        return count(s.col("wholesale"), o -> gid.equals(str(o, "goodsId"))) > 0;
    }

    static JsonObject goodsBean(JsonObject g) {
        JsonObject b = new JsonObject();
        b.add("goodsId", g.get("id"));
        b.add("name", g.get("name"));
        b.add("price", g.get("sellPrice"));
        b.add("stock", g.get("stockQuantity"));
        b.add("imageUrls", g.get("imageUrls"));
        return b;
    }

    /** Stores a wholesale spec after the price and quantity checks. */
    static JsonObject spec(BackendServer s, Req r, JsonObject old) {
        JsonObject b = r.body;
        require(b, "goodsId", "specValue", "sellPrice", "minBuy", "stockQuantity");
        s.find("goods", "id", str(b, "goodsId"));
        BigDecimal sell = num(b, "sellPrice");
        if (sell.signum() <= 0) throw refuse("批发价必须大于0");
        if (num(b, "marketPrice").signum() > 0 && sell.compareTo(num(b, "marketPrice")) >= 0) throw refuse("批发价应小于市场价");
        if (num(b, "minBuy").signum() <= 0) throw refuse("起购量必须大于0");
        if (old == null) return s.create("wholesaleSpecs", "id", b.deepCopy());
        return s.update("wholesaleSpecs", "id", b.deepCopy());
    }

    static JsonObject specResult(JsonObject spec) {
        JsonObject o = new JsonObject();
        o.add("skuId", spec.get("id"));
        o.add("goodsId", spec.get("goodsId"));
        return o;
    }

    /** A post with its current comment count. */
    static JsonObject post(BackendServer s, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("commentCount", count(s.col("talkComments"), c -> str(p, "talkId").equals(str(c, "talkId"))));
        return o;
    }

    /** Records whose key is in a comma-joined id list, at most max of them. */
    static JsonArray pick(JsonArray a, String key, String csv, int max, String tooMany) {
        if (csv == null || csv.isEmpty()) return new JsonArray();
        List<String> ids = Arrays.asList(csv.split(","));
        if (ids.size() > max) throw refuse(tooMany);
        return where(a, o -> ids.contains(str(o, key)));
    }

    /** A comment as the user sees it: isLike for them and, on top-level ones, the reply count. */
    static JsonObject comment(BackendServer s, Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        String uid = str(r.user(), "id"), id = str(c, "commentId");
        boolean liked = c.has("likes") && c.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(uid));
        o.remove("likes");
        o.addProperty("isLike", liked ? 1 : 0);
        o.addProperty("subCommentCount", count(s.col("talkComments"), x -> id.equals(str(x, "parentCommentId"))));
        return o;
    }
}
