// Stands in for the app's backend: Home-tab endpoints beyond ShellRoutes (operating data report, 数据上报).
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Year;

final class HomeRoutes {
    static void register(BackendServer s) {
        String[] fields = {"reportYear", "sales", "employmentNum", "femaleEmploymentNum", "lowIncomeEmploymentNum"};
        // One report per supplier; before the first one the year to report comes back with status 0 (editable).
        s.on("app-supplier/operate-income-info/detail", r -> {
            JsonArray a = s.col("operateData");
            if (a.size() > 0) return a.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("reportYear", String.valueOf(Year.now().getValue() - 1));
            o.addProperty("auditStatus", 0);
            return o;
        });
        s.on("app-supplier/operate-income-info/add", r -> {
            if (s.col("operateData").size() > 0) throw refuse("本年度数据已上报");
            s.create("operateData", "id", r.body, fields).addProperty("auditStatus", 1);
            return null;
        });
        s.on("app-supplier/operate-income-info/update", r -> {
            JsonObject o = s.find("operateData", "id", r.need("id"));
            if (num(o, "auditStatus").intValue() == 1) throw refuse("数据审核中，不能修改");
            s.update("operateData", "id", r.body, fields).addProperty("auditStatus", 1);
            return null;
        });
    }
}
