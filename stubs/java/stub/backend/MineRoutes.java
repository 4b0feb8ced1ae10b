// Stands in for the app's backend: the Messages tab's notices (collection "notices", msgType 1 platform activity,
// 2 trade and logistics, 3 system, 4 platform notice): category summaries, lists and "mark read".
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;

final class MineRoutes {
    static final List<String> TYPES = List.of("platform_activity", "trade_logistics", "system_notice", "platform_notice");

    static void register(BackendServer s) {
        s.on("app-supplier/message/supplierMessageList", r -> {
            JsonArray out = new JsonArray();
            for (int t = 1; t <= 4; t++) {
                JsonArray a = notices(s, t);
                JsonObject o = new JsonObject();
                o.addProperty("messageType", TYPES.get(t - 1));
                o.addProperty("isShowRedHot", count(a, x -> num(x, "isRead").intValue() == 0) > 0);
                o.addProperty("messageTitle", a.isEmpty() ? "" : str(a.get(0).getAsJsonObject(), "title"));
                if (!a.isEmpty()) o.add("createTime", a.get(0).getAsJsonObject().get("createTime"));
                out.add(o);
            }
            return out;
        });
        s.on("app-supplier/message/getPlatMessageList", r -> page(r, notices(s, type(r.need("msgType")))));
        s.on("app-supplier/message/getTradeLogisticsList", r -> page(r, notices(s, 2)));
        s.on("app-supplier/message/getSystemNoticeList", r -> page(r, notices(s, 3)));
        s.on("app-supplier/message/read", r -> {
            String t = r.need("messageType");
            int only = "all_message".equals(t) ? 0 : type(t);
            for (JsonElement e : s.col("notices"))
                if (only == 0 || num(e.getAsJsonObject(), "msgType").intValue() == only) e.getAsJsonObject().addProperty("isRead", 1);
            return null;
        });
    }

    static int type(String name) {
        int t = TYPES.indexOf(name) + 1;
        if (t == 0) throw refuse("参数错误: " + name);
        return t;
    }

    /** The notices of one category, newest first. */
    static JsonArray notices(BackendServer s, int type) {
        List<JsonElement> l = new ArrayList<>();
        where(s.col("notices"), o -> num(o, "msgType").intValue() == type).forEach(l::add);
        l.sort(Comparator.comparingLong(e -> -num(e.getAsJsonObject(), "createTime").longValue()));
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
