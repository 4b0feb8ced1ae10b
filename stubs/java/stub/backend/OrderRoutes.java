// Stands in for the app's backend: order actions (buttons, shipping, logistics, buy notes, pick-up appointments, address changes)
// and after-sale actions (agree, refuse, negotiation history, platform intervention, evidence).
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

final class OrderRoutes {
    /** Buttons by order status (TradeOrderVo.orderStatus); the last one is the main action. */
    static final Map<Integer, String[]> BUTTONS = Map.of(
            2, new String[]{"refuse_order", "拒绝接单", "accept_order", "接单"},
            4, new String[]{"modify_receive_info", "修改地址", "approve_address", "核对地址", "ship", "发货"},
            5, new String[]{"verify_code", "输入核销码", "verify_scan", "扫码核销"},
            6, new String[]{"patch", "补发", "view_logistics", "查看物流"},
            7, new String[]{"view_logistics", "查看物流"},
            8, new String[]{"supplier_delete", "删除订单"});

    static void register(BackendServer s) {
        for (String p : List.of("app-supplier/store/storeOrderData", "app-supplier/store/detail")) {
            Handler h = s.routes.get(p);
            s.on(p, r -> {
                String no = r.s("logisticNo"), ono = r.s("orderNo");
                if (no != null && !no.isEmpty() || ono != null && ono.length() == 6) {
                    JsonArray found = s.col("orders");
                    if (no != null && !no.isEmpty()) found = where(found, o -> String.valueOf(o.get("deliveries")).contains("\"" + no + "\""));
                    if (ono != null) found = where(found, o -> str(o, "tradeOrderVo.orderNo").endsWith(ono));
                    JsonObject page = page(r, found);
                    for (JsonElement e : page.getAsJsonArray("records")) buttons(e.getAsJsonObject());
                    return page;
                }
                Object d = h.handle(r);
                JsonObject o = (JsonObject) d;
                if (o.has("records")) for (JsonElement e : o.getAsJsonArray("records")) buttons(e.getAsJsonObject());
                else buttons(o);
                return d;
            });
        }
        s.on("app-supplier/deliver/goodsList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.find("orders", "tradeOrderVo.orderId", r.need("orderId")).getAsJsonArray("tradeOrderGoodsVoList")) {
                JsonObject g = e.getAsJsonObject(), b = new JsonObject();
                for (String k : List.of("goodsId", "goodsImage", "goodsName", "sellPrice", "skuName", "subOrderId", "refundStatus")) b.add(k, g.get(k));
                b.add("num", g.get("sellCount"));
                b.addProperty("shipmentCount", num(g, "shipmentCount"));
                a.add(b);
            }
            return a;
        });
        s.on("common/getLogisticList", r -> s.col("logistics"));
        s.on("app-supplier/store/logisticByNo", r -> {
            String no = r.need("logisticNo");
            for (JsonElement e : s.col("logistics")) if (no.startsWith(str(e.getAsJsonObject(), "logisticCode"))) return e;
            throw refuse("未识别的快递单号");
        });
        s.on("app-supplier/deliver/submit", r -> {
            for (JsonElement e : r.body.getAsJsonArray("orderDeliveryList")) {
                JsonObject d = e.getAsJsonObject(), o = s.find("orders", "tradeOrderVo.orderNo", str(d, "orderNo"));
                int st = num(o, "tradeOrderVo.orderStatus").intValue();
                if (st != 4 && st != 6) throw refuse("订单状态已变化，无法发货");
                require(d, "logisticName");
                if (num(o, "tradeOrderVo.shippingType").intValue() != 2) require(d, "logisticNo");
                JsonArray goods = d.has("orderDeliveryGoodsList") ? d.getAsJsonArray("orderDeliveryGoodsList") : new JsonArray();
                for (JsonElement ge : o.getAsJsonArray("tradeOrderGoodsVoList")) {
                    JsonObject g = ge.getAsJsonObject();
                    int n = goods.isEmpty() ? num(g, "sellCount").intValue() - num(g, "shipmentCount").intValue() : 0;
                    for (JsonElement x : goods) if (str(g, "subOrderId").equals(str(x.getAsJsonObject(), "subOrderId"))) n += num(x.getAsJsonObject(), "shipmentCount").intValue();
                    if (st == 4 && num(g, "shipmentCount").intValue() + n > num(g, "sellCount").intValue()) throw refuse("发货数量超出购买数量");
                    g.addProperty("shipmentCount", num(g, "shipmentCount").intValue() + n);
                }
                if (!o.has("deliveries")) o.add("deliveries", new JsonArray());
                o.getAsJsonArray("deliveries").add(d);
                o.getAsJsonObject("tradeOrderVo").addProperty("orderStatus", 6);
                JsonObject l = new JsonObject();
                l.addProperty("newestLogisticStatus", "已发货");
                l.addProperty("logisticDesc", str(d, "logisticName") + " " + (str(d, "logisticNo") == null ? "" : str(d, "logisticNo")));
                o.add("tradeOrderLogisticInfoDto", l);
            }
            return null;
        });
        s.onOpen("logistics/state", r -> new Page("物流详情 " + str(s.find("orders", "tradeOrderVo.orderId", r.need("orderId")), "tradeOrderLogisticInfoDto.logisticDesc")));
        s.onOpen("mall/order/logistic-step", r -> new Page("退货物流 " + r.need("logisticNo")));
        s.on("app-supplier/store/goods/introduce", r -> {
            String id = r.need("subOrderId");
            for (JsonElement o : s.col("orders")) for (JsonElement g : o.getAsJsonObject().getAsJsonArray("tradeOrderGoodsVoList"))
                if (id.equals(str(g.getAsJsonObject(), "subOrderId"))) return g.getAsJsonObject().has("buyNotes") ? g.getAsJsonObject().get("buyNotes") : new JsonArray();
            throw refuse("记录不存在: " + id);
        });
        s.on("app-supplier/userExchangeCard/appoint/list", r -> {
            JsonArray a = filter(s.col("appoints"), r, "shopId", "exchangeCardId");
            for (JsonElement e : a) {
                JsonObject p = e.getAsJsonObject(), o = s.find("orders", "tradeOrderVo.orderId", str(p, "orderId"));
                p.add("orderStatus", o.getAsJsonObject("tradeOrderVo").get("orderStatus"));
                p.addProperty("appointState", num(p, "orderStatus").intValue() == 7 ? 2 : 1);
            }
            return page(r, filter(a, r, "appointState"));
        });

        // ---- address changes ----
        s.on("app-supplier/modify_receive/receive_analyse", r -> {
            String[] p = r.need("receiveInfo").trim().split("[\\s,，]+", 3);
            if (p.length < 3 || !p[1].matches("1\\d{10}")) throw refuse("无法识别地址，请按 姓名 手机号 地址 的格式输入");
            JsonObject a = new JsonObject();
            a.addProperty("receiverName", p[0]);
            a.addProperty("receiverMobile", p[1]);
            for (JsonElement e : s.col("regions")) {
                JsonObject g = e.getAsJsonObject();
                String name = str(g, "regionName");
                if (name != null && p[2].contains(name)) {
                    String k = switch (num(g, "type").intValue()) { case 0 -> "province"; case 1 -> "city"; case 2 -> "district"; default -> "town"; };
                    a.addProperty(k + "Name", name);
                    a.addProperty(k + "Code", str(g, "regionCode"));
                }
            }
            a.addProperty("address", p[2]);
            return a;
        });
        s.on("app-supplier/modify_receive/modify_receive", r -> {
            JsonObject o = s.find("orders", "tradeOrderVo.orderId", r.need("orderId")).getAsJsonObject("tradeOrderVo");
            JsonObject a = r.body.getAsJsonObject("newReceiveInfo");
            if (a == null) throw refuse("缺少参数: newReceiveInfo");
            require(a, "receiverName", "receiverMobile", "address");
            address(o, a);
            return null;
        });
        s.on("app-supplier/modify_receive/modify_receive_page", r -> page(r, filter(s.col("modifyApplies"), r, "reviewStatus")));
        s.on("app-supplier/modify_receive/modify_receive_refuse_list", r -> s.col("modifyRefuseReasons"));
        s.on("app-supplier/modify_receive/modify_receive_review", r -> {
            JsonObject a = s.find("modifyApplies", "id", r.need("id"));
            if (num(a, "reviewStatus").intValue() != 0) throw refuse("该申请已处理");
            int st = r.i("reviewStatus", 0);
            if (st == 2 && (r.s("refuseReason") == null || r.s("refuseReason").isBlank())) throw refuse("请选择拒绝原因");
            a.addProperty("reviewStatus", st);
            a.addProperty("refuseReason", r.s("refuseReason"));
            a.addProperty("reviewTime", System.currentTimeMillis());
            a.add("reviewUserId", r.user().get("userId"));
            a.add("reviewUserName", r.user().get("userNickname"));
            JsonObject o = s.find("orders", "tradeOrderVo.orderId", str(a, "orderId")).getAsJsonObject("tradeOrderVo");
            if (st == 1) address(o, a.getAsJsonObject("newReceiveInfo"));
            o.addProperty("modifyReceiveStatus", st);
            return null;
        });

        // ---- after-sale ----
        s.on("app-supplier/refund/list/refund", r -> {
            // status is the tab: 0 all, 2 awaiting the merchant, 3 awaiting the buyer, 1 platform intervention
            int t = r.i("status", 0);
            List<Integer> st = t == 2 ? List.of(1, 11) : t == 3 ? List.of(3, 12) : t == 1 ? List.of(4, 14) : null;
            JsonObject o = page(r, st == null ? s.col("refunds") : where(s.col("refunds"), f -> st.contains(num(f, "refundStatus").intValue())));
            for (JsonElement e : o.getAsJsonArray("records")) refundButtons(e.getAsJsonObject());
            return o;
        });
        s.on("app-supplier/refund/get/refund", r -> {
            JsonObject f = s.find("refunds", "refundId", r.need("refundId"));
            refundButtons(f);
            return f;
        });
        s.on("app-supplier/refund/agree-refund", r -> {
            JsonObject f = refund(s, r, 1, 12, 4, 14);
            f.add("refundFee", f.get("applyRefundFee"));
            status(f, 5, "退款成功");
            consult(f, 2, "商家同意退款", "退款金额 ¥" + num(f, "applyRefundFee"), null);
            return null;
        });
        s.on("app-supplier/refund/agree-deliver", r -> {
            JsonObject f = refund(s, r, 11), a = s.find("addresses", "id", r.need("refundAddressId"));
            f.add("refundAddress", a);
            status(f, 12, "待买家退货");
            consult(f, 2, "商家同意退货", "退货地址：" + str(a, "receiverName") + " " + str(a, "receiverMobile") + " " + str(a, "address"), null);
            return null;
        });
        s.on("app-supplier/refund/get/refuse-reason", r -> where(s.col("refuseReasons"), o -> o.get("types").toString().contains(r.need("refuseReasonType"))));
        for (String p : List.of("app-supplier/refund/refuse-refund", "app-supplier/refund/refuse-deliver")) s.on(p, r -> {
            JsonObject f = p.endsWith("deliver") ? refund(s, r, 11) : refund(s, r, 1, 12);
            JsonObject why = s.find("refuseReasons", "value", r.need("refuseReasonId"));
            if (!str(why, "description").isEmpty()) {
                if (r.s("content") == null || r.s("content").isBlank()) throw refuse("请输入拒绝说明");
                if (r.s("images") == null || r.s("images").isBlank()) throw refuse("请上传凭证图片");
            }
            status(f, 3, "待用户处理");
            consult(f, 2, "商家拒绝" + (p.endsWith("deliver") ? "退货" : "退款"), str(why, "name") + (r.s("content") == null ? "" : "，" + r.s("content")), r.s("images"));
            return null;
        });
        s.on("app-supplier/refund/audit", r -> {
            JsonObject f = refund(s, r, 1, 12);
            if (r.i("auditStatus", 0) != -1) throw refuse("不支持的审核结果");
            if (r.s("auditStatusReason") == null) throw refuse("请选择拒绝原因");
            f.add("auditStatusReason", r.body.get("auditStatusReason"));
            status(f, 3, "待用户处理");
            consult(f, 2, "商家拒绝退款", String.valueOf(r.s("auditStatusReasondetails")), null);
            return null;
        });
        s.on("app-supplier/refund/get/refundconsult", r -> {
            JsonObject f = s.find("refunds", "refundId", r.need("refundId"));
            JsonArray a = new JsonArray();
            JsonObject first = new JsonObject();
            first.addProperty("consultObject", 1);
            first.addProperty("consultTitle", "买家发起了" + (num(f, "refundType").intValue() == 2 ? "退货退款" : "仅退款") + "申请");
            first.add("consultTime", f.get("createTime"));
            first.addProperty("consultDetail", str(f, "reasonName") + "：" + str(f, "reasonDescription"));
            first.add("imageUrlsList", f.get("imageUrlsList"));
            a.add(first);
            if (f.has("consults")) a.addAll(f.getAsJsonArray("consults"));
            return a;
        });
        s.on("app-supplier/refund-intervene/detail", r -> {
            JsonObject f = s.find("refunds", "refundId", r.need("refundId"));
            if (!f.has("interveneInfo")) throw refuse("该售后单暂无平台介入");
            return f.get("interveneInfo");
        });
        s.on("app-supplier/refund-intervene/add/evidence", r -> {
            JsonObject f = s.find("refunds", "refundId", r.need("refundId")), i = f.getAsJsonObject("interveneInfo");
            if (i == null || !r.need("interveneId").equals(str(i, "interveneId"))) throw refuse("介入单不存在");
            require(r.body, "content");
            JsonObject c = new JsonObject();
            c.addProperty("consultObject", 2);
            c.addProperty("consultTime", System.currentTimeMillis());
            c.addProperty("consultTitle", "商家举证");
            c.addProperty("consultDetail", r.s("content"));
            c.addProperty("description", r.s("content"));
            c.addProperty("headPic", "");
            c.add("imageUrlsList", images(r.s("images")));
            c.add("orderNo", f.get("orderNo"));
            c.add("refundId", f.get("refundId"));
            i.getAsJsonArray("interveneList").add(c);
            i.addProperty("replenishSupplier", 2);
            return null;
        });
    }

    static void buttons(JsonObject o) {
        JsonArray a = new JsonArray();
        String[] b = BUTTONS.getOrDefault(num(o, "tradeOrderVo.orderStatus").intValue(), new String[0]);
        for (int i = 0; i < b.length; i += 2) {
            JsonObject x = new JsonObject();
            x.addProperty("code", b[i]);
            x.addProperty("name", b[i + 1]);
            a.add(x);
        }
        o.add("frontButtonList", a);
    }

    static void refundButtons(JsonObject f) {
        int st = num(f, "refundStatus").intValue();
        String[] b = st == 1 ? new String[]{"5", "拒绝退款", "7", "同意退款"} : st == 11 ? new String[]{"6", "拒绝退货", "8", "同意退货"}
                : st == 12 ? new String[]{"7", "确认退款"} : st == 4 && f.has("interveneInfo") ? new String[]{"13", "上传举证", "16", "查看介入"} : new String[0];
        JsonArray a = new JsonArray();
        for (int i = 0; i < b.length; i += 2) {
            JsonObject x = new JsonObject();
            x.addProperty("value", b[i]);
            x.addProperty("name", b[i + 1]);
            a.add(x);
        }
        f.add("buttonList", a);
        JsonObject e = f.has("extraField") ? f.getAsJsonObject("extraField") : new JsonObject();
        e.addProperty("currentSystemTime", System.currentTimeMillis());
        f.add("extraField", e);
    }

    /** The refund of the request, refused unless its status is one of the given. */
    static JsonObject refund(BackendServer s, Req r, int... from) {
        JsonObject f = s.find("refunds", "refundId", r.need("refundId"));
        for (int st : from) if (num(f, "refundStatus").intValue() == st) return f;
        throw refuse("售后单状态已变化，请刷新");
    }

    static void status(JsonObject f, int st, String name) {
        f.addProperty("refundStatus", st);
        f.addProperty("refundStatusName", name);
        f.addProperty("updateTime", System.currentTimeMillis());
    }

    static void consult(JsonObject f, int who, String title, String detail, String images) {
        JsonObject c = new JsonObject();
        c.addProperty("consultObject", who);
        c.addProperty("consultTitle", title);
        c.addProperty("consultTime", System.currentTimeMillis());
        c.addProperty("consultDetail", detail);
        c.add("imageUrlsList", images(images));
        if (!f.has("consults")) f.add("consults", new JsonArray());
        f.getAsJsonArray("consults").add(c);
    }

    static JsonArray images(String csv) {
        JsonArray a = new JsonArray();
        if (csv != null) for (String u : csv.split(",")) if (!u.isBlank()) a.add(u);
        return a;
    }

    static void address(JsonObject o, JsonObject a) {
        for (String[] k : new String[][]{{"receiverName", "receiverName"}, {"receiverMobile", "mobile"}, {"provinceName", "province"}, {"cityName", "city"},
                {"cityCode", "cityCode"}, {"districtName", "district"}, {"districtCode", "districtCode"}, {"townName", "town"}, {"townCode", "townCode"}, {"address", "address"}})
            if (a.has(k[0]) && !a.get(k[0]).isJsonNull()) o.add(k[1], a.get(k[0]));
    }
}
