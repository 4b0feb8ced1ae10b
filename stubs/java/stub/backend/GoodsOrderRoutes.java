// Stands in for the app's backend: the base list/detail endpoints over the goods, orders and after-sale collections.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class GoodsOrderRoutes {
    /** Order tab (supplierOrderStatus) → TradeOrderVo.orderStatus; 0 = all. */
    static final Map<String, Integer> TAB = Map.of("5", 2, "1", 1, "6", 4, "7", 5, "3", 6, "4", 7);

    static void register(BackendServer s) {
        s.on("app-supplier/store/storeOrderData", r -> {
            JsonArray a = s.col("orders");
            Integer st = TAB.get(r.s("supplierOrderStatus"));
            if (st != null) a = where(a, o -> num(o, "tradeOrderVo.orderStatus").intValue() == st);
            for (String[] k : new String[][]{{"mobile", "tradeOrderVo.mobile"}, {"orderNo", "tradeOrderVo.orderNo"}, {"userImIdentify", "tradeOrderVo.identify"}}) {
                String v = r.s(k[0]);
                if (v != null && !v.isEmpty()) a = where(a, o -> v.equals(str(o, k[1])));
            }
            String name = r.s("goodsName");
            if (name != null && !name.isEmpty()) a = where(a, o -> count(o.getAsJsonArray("tradeOrderGoodsVoList"), g -> String.valueOf(str(g, "goodsName")).contains(name)) > 0);
            return page(r, a);
        });
        s.on("app-supplier/store/detail", r -> s.find("orders", "tradeOrderVo.orderId", r.need("orderId")));
        s.on("app-supplier/store/receiveOrder", r -> orderStatus(s, r, 2, 4));
        s.on("app-supplier/store/refuseOrder", r -> orderStatus(s, r, 2, 8));
        s.on("app-supplier/store/delete", r -> {
            JsonObject o = s.find("orders", "tradeOrderVo.orderId", r.need("orderId"));
            if (num(o, "tradeOrderVo.orderStatus").intValue() != 8) throw refuse("当前订单不可删除");
            s.col("orders").remove(o);
            return null;
        });
        s.on("app-supplier/verify-order/prepare/check", r -> { verifiable(s, r); return null; });
        for (String p : new String[]{"app-supplier/verify-order/all", "app-supplier/verify-order/ticket/verify"}) s.on(p, r -> {
            JsonObject o = verifiable(s, r);
            o.getAsJsonObject("tradeOrderVo").addProperty("orderStatus", 7);
            o.getAsJsonObject("tradeOrderVo").addProperty("verTime", System.currentTimeMillis());
            for (JsonElement g : o.getAsJsonArray("tradeOrderGoodsVoList")) g.getAsJsonObject().add("verCount", g.getAsJsonObject().get("sellCount"));
            return null;
        });

        s.on("app-supplier/goodsmanage/trade-goods/page", r -> {
            JsonArray a = filter(s.col("goods"), r, "status", "isOnSale", "isSellOut");
            if ("1".equals(r.s("isOnSale")) && r.s("isSellOut") == null) a = where(a, o -> num(o, "isSellOut").intValue() == 0);
            if ("1".equals(r.s("isQuantityWarning"))) a = where(a, o -> num(o, "stockQuantity").intValue() <= num(o, "stockQuantityWarning").intValue());
            a = in(in(a, "goodsType", r.s("goodsTypes")), "ancestryCategoryId", r.s("ancestryCategoryList"));
            String key = r.s("searchKey"); // a goods ID or part of a name (the search asks for 商品ID/商品名称)
            return page(r, key == null || key.isEmpty() ? a : where(a, o -> key.equals(str(o, "id")) || String.valueOf(str(o, "name")).contains(key)));
        });
        s.on("app-supplier/store/storeGoodsData", r -> {
            JsonArray a = s.col("goods");
            if ("1".equals(r.s("status"))) a = where(a, o -> num(o, "isOnSale").intValue() == 1 && num(o, "isSellOut").intValue() == 0);
            JsonElement types = r.body.get("goodsTypes");
            if (types != null && types.isJsonArray()) {
                String t = types.toString();
                a = where(a, o -> t.matches(".*\\b" + num(o, "goodsType").intValue() + "\\b.*"));
            }
            return page(r, named(named(a, r.s("goodsName")), r.s("fuzzyStr")));
        });
        s.on("app-supplier/store/goodsModify", r -> {
            JsonObject g = s.find("goods", "id", r.need("id"));
            if (num(g, "status").intValue() != 2) throw refuse("商品未通过审核，不能上下架");
            g.addProperty("isOnSale", "1".equals(r.need("sale")) ? 1 : 0);
            if ("1".equals(r.s("sale"))) g.addProperty("onTime", System.currentTimeMillis());
            return null;
        });
        s.on("app-supplier/store/deleteGoods", r -> { s.delete("goods", "id", r.need("goodsId")); return null; });

        s.on("app-supplier/refund/list/refund", r -> page(r, "0".equals(r.s("refundStatus")) ? s.col("refunds") : filter(s.col("refunds"), r, "refundStatus")));
        s.on("app-supplier/refund/get/refund", r -> s.find("refunds", "refundId", r.need("refundId")));
    }

    static Object orderStatus(BackendServer s, Req r, int from, int to) {
        if (!r.body.has("orderIds") || !r.body.get("orderIds").isJsonArray()) throw refuse("缺少参数: orderIds");
        for (JsonElement id : r.body.getAsJsonArray("orderIds")) {
            JsonObject o = s.find("orders", "tradeOrderVo.orderId", id.isJsonNull() ? null : id.getAsString());
            if (num(o, "tradeOrderVo.orderStatus").intValue() != from) throw refuse("订单状态已变化: " + id.getAsString());
            o.getAsJsonObject("tradeOrderVo").addProperty("orderStatus", to);
        }
        return null;
    }

    /** The order to write off: awaiting use (5) and matching the write-off code. */
    static JsonObject verifiable(BackendServer s, Req r) {
        JsonObject o = s.find("orders", "tradeOrderVo.orderId", r.need("orderId"));
        if (!r.need("code").equals(str(o, "tradeOrderVo.verifyCode"))) throw refuse("核销码错误");
        if (num(o, "tradeOrderVo.orderStatus").intValue() != 5) throw refuse("该订单不可核销");
        return o;
    }

    /** Records whose field is one of a comma-joined list (no filter when the list is absent). */
    static JsonArray in(JsonArray a, String field, String csv) {
        if (csv == null || csv.isEmpty()) return a;
        List<String> v = Arrays.asList(csv.split(","));
        return where(a, o -> v.contains(str(o, field)));
    }

    static JsonArray named(JsonArray a, String q) {
        return q == null || q.isEmpty() ? a : where(a, o -> String.valueOf(str(o, "name")).contains(q));
    }
}
