// Stands in for the app's backend: publishing and editing goods (ui/addgoods) — category attributes and specs, the saved
// goods (agGoods, echoed by showDetail and listed in goods), tags, brands, certificates, freight templates, rights-card
// equities, homestay room prices and the pluck (薅羊毛) price calendar per store.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;

final class AddGoodsRoutes {
    static final String G = "app-supplier/goodsmanage/trade-goods/";

    static void register(BackendServer s) {
        // ---- attributes and specs ----
        s.on(G + "detail", r -> {
            String c = r.need("id");
            JsonObject o = new JsonObject();
            o.add("tradeAttributeDtos", where(s.col("agAttributes"), a -> num(a, "belongType").intValue() == 1 && c.equals(str(a, "backendCategoryId"))));
            o.add("tradeServiceTagDtos", new JsonArray());
            return o;
        });
        s.on("app-supplier/attribute/list", r -> page(r, where(s.col("agAttributes"), a -> num(a, "belongType").intValue() == 2
                && (num(a, "isCommon").intValue() == 1 || String.valueOf(r.s("categoryId")).equals(str(a, "backendCategoryId"))))));
        s.on("app-supplier/attribute/add", r -> {
            String name = r.need("name"), c = str(r.body, "backendCategoryVoList") == null ? null : str(r.body.getAsJsonArray("backendCategoryVoList").get(0).getAsJsonObject(), "id");
            if (count(s.col("agAttributes"), a -> name.equals(str(a, "name")) && num(a, "belongType").intValue() == 2) > 0) throw refuse("该属性已存在");
            JsonObject a = obj("name", name, "backendCategoryId", c, "unitId", "");
            for (String k : new String[]{"belongType", "valueType", "isRequire"}) a.addProperty(k, k.equals("belongType") ? 2 : 1);
            a.addProperty("isCommon", r.i("isCommon", 0));
            return str(s.create("agAttributes", "id", a), "id");
        });
        s.on("app-supplier/attribute/delete", r -> { s.delete("agAttributes", "id", r.need("id")); return null; });
        s.on("app-supplier/spec/page", r -> page(r, filter(s.col("agSpecs"), r, "backendCategoryId")));
        s.on("app-supplier/spec/detail", r -> s.find("agSpecs", "id", r.need("specId")));
        s.on("app-supplier/spec/add_spec_value", r -> {
            JsonObject spec = s.find("agSpecs", "id", r.need("specId"));
            String name = r.need("name");
            JsonArray vs = spec.getAsJsonArray("tradeSpecValueDtos");
            if (count(vs, v -> name.equals(str(v, "name"))) > 0) throw refuse("规格值已存在");
            JsonObject v = obj("id", s.newId(), "name", name, "specId", str(spec, "id"));
            v.addProperty("belongType", 2);
            vs.add(v);
            return str(v, "id");
        });
        s.on("app-supplier/spec/del_spec_value", r -> {
            String id = r.need("specValueId");
            for (JsonElement sp : s.col("agSpecs")) {
                JsonArray vs = sp.getAsJsonObject().getAsJsonArray("tradeSpecValueDtos");
                for (JsonElement v : vs) if (id.equals(str(v.getAsJsonObject(), "id"))) { vs.remove(v); return null; }
            }
            throw refuse("规格值不存在");
        });

        // ---- the goods ----
        for (String p : new String[]{G + "add", "app-supplier/product-goods/add", G + "edit", G + "updateCategory", "app-supplier/product-goods/updateCategory", "app-supplier/product-goods/syncGoods"})
            s.on(p, r -> save(s, r.body, p.endsWith("/add")));
        s.on(G + "showDetail", r -> detail(s, r.need("id")));
        s.on(G + "showSpec", r -> {
            JsonObject d = detail(s, r.need("goodsId"));
            for (JsonElement k : d.getAsJsonArray("tradeGoodsSkuDtos")) {
                String id = str(k.getAsJsonObject(), "id");
                k.getAsJsonObject().addProperty("isHasEquity", count(s.col("agEquities"), e -> id.equals(str(e, "skuEquity.skuId"))) > 0);
            }
            return d;
        });
        s.on(G + "housePrice/audit", r -> { status(s, r.need("goodsId"), "1"); return null; });
        s.on("back-supplier/goodsmanage/trade-goods/getSkuByCondition", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("goods")) {
                JsonObject g = e.getAsJsonObject(), o = obj("goodsId", str(g, "id"), "goodsName", str(g, "name"), "goodsTotalNum", str(g, "stockQuantity"));
                JsonArray skus = g.has("tradeGoodsSkuDtoList") ? g.getAsJsonArray("tradeGoodsSkuDtoList").deepCopy() : new JsonArray();
                for (JsonElement k : skus) k.getAsJsonObject().addProperty("isChoose", false);
                o.add("skuList", skus);
                o.addProperty("isChoose", false);
                if (num(g, "isAssembly").intValue() == 0) a.add(o);
            }
            return slice(r, a);
        });

        // ---- tags ----
        s.on("app-supplier/supplier_tag/page", r -> {
            String c = r.s("backendCategoryId");
            JsonArray a = where(s.col("agTags"), t -> t.has("supplierId"));
            return page(r, c == null || c.isEmpty() ? a : where(a, t -> t.has("backendCategoryIds") && t.getAsJsonArray("backendCategoryIds").contains(new JsonPrimitive(c))));
        });
        s.on("app-supplier/supplier_tag/getTagGroup", r -> s.col("agTagGroups"));
        s.on("app-supplier/supplier_tag/getTagGroupList", r -> page(r, filter(where(s.col("agTags"), t -> !t.has("supplierId")), r, "tagGroupId")));
        s.on("app-supplier/supplier_tag/searchTagList", r -> where(s.col("agTags"), t -> str(t, "name").contains(String.valueOf(r.s("tagName")))));
        s.on("app-supplier/supplier_tag/add", r -> {
            String name = r.need("name");
            if (count(s.col("agTags"), t -> name.equals(str(t, "name"))) > 0) throw refuse("标签已存在");
            JsonObject t = obj("name", name, "supplierId", str(r.user(), "suppliersId"));
            t.addProperty("status", 1);
            t.addProperty("belongType", 2);
            JsonArray cs = new JsonArray();
            JsonElement vo = r.body.get("backendCategoryVoList");
            if (vo != null && vo.isJsonArray()) for (JsonElement c : vo.getAsJsonArray()) cs.add(str(c.getAsJsonObject(), "id"));
            t.add("backendCategoryIds", cs);
            return str(s.create("agTags", "id", t), "id");
        });
        s.on("app-supplier/supplier_tag/delete", r -> { s.delete("agTags", "id", r.need("supplierTagId")); return null; });

        // ---- brands ----
        s.on("back-supplier/brand/list", r -> {
            JsonArray a = s.col("agBrands");
            if (r.s("brandType") != null) a = filter(a, r, "brandType");
            JsonElement d = r.body.get("brandDomains");
            if (d != null && d.isJsonArray()) a = where(a, b -> d.getAsJsonArray().contains(new JsonPrimitive(num(b, "brandDomain").intValue())));
            String name = r.s("name");
            return page(r, name == null ? a : where(a, b -> str(b, "brandName").contains(name)));
        });
        s.on("back-supplier/brand/detail", r -> s.find("agBrands", "id", r.need("id")));
        s.on("back-supplier/brand/add", r -> {
            require(r.body, "brandName", "brandLogo");
            if (count(s.col("agBrands"), b -> str(b, "brandName").equals(str(r.body, "brandName"))) > 0) throw refuse("品牌名称已存在");
            r.body.addProperty("brandState", 0);
            r.body.addProperty("suppliersId", str(r.user(), "suppliersId"));
            return str(s.create("agBrands", "id", r.body), "id");
        });
        s.on("back-supplier/brand/edit", r -> { s.update("agBrands", "id", r.body, "brandName", "brandLogo"); return null; });
        s.on("back-supplier/brand/delete", r -> {
            String id = r.need("id");
            if (count(s.col("agGoods"), g -> id.equals(str(g, "goodsDetailBrandInfo.goodsDefaultBrand.id"))) > 0) throw refuse("该品牌已被商品使用，不能删除");
            s.delete("agBrands", "id", id);
            return true;
        });
        s.on("back-supplier/goods/certificate-config/baseList", r -> s.col("agCertificates"));
        s.on("back-supplier/trade-template-mail/list", r -> {
            JsonArray a = new JsonArray();
            boolean self = "3".equals(r.s("templateType"));
            for (JsonElement e : self ? s.col("selfTemplates") : filter(s.col("templates"), r, "templateType"))
                a.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), self ? "selfName" : "name")));
            return a;
        });

        // ---- rights-card equities ----
        s.on("app-supplier/equity/getGoodEquityList", r -> {
            String sku = r.need("skuId");
            return where(s.col("agEquities"), e -> sku.equals(str(e, "skuEquity.skuId")));
        });
        for (String p : new String[]{"addGoodEquity", "updateGoodEquity"}) s.on("app-supplier/equity/" + p, r -> {
            require(r.body, "skuEquity.name", "skuEquity.changeSkuNum", "skuEquity.skuId");
            if (r.body.getAsJsonArray("equityScopeList") == null || r.body.getAsJsonArray("equityScopeList").isEmpty()) throw refuse("请选择权益商品");
            JsonObject e = r.body.getAsJsonObject("skuEquity");
            if (p.startsWith("add")) {
                String sku = str(e, "skuId");
                if (count(s.col("agEquities"), x -> sku.equals(str(x, "skuEquity.skuId"))) >= 10) throw refuse("最多添加10个权益");
                e.addProperty("equityId", s.newId());
                r.body.addProperty("equityId", str(e, "equityId"));
                s.create("agEquities", "equityId", r.body);
            } else {
                JsonObject rec = s.find("agEquities", "equityId", str(e, "equityId"));
                rec.add("skuEquity", e);
                rec.add("equityScopeList", r.body.get("equityScopeList"));
            }
            return null;
        });
        s.on("app-supplier/equity/deleteGoodEquity", r -> { s.delete("agEquities", "equityId", r.need("equityId")); return null; });
        s.on("app-supplier/equity/getGoodList", r -> {
            String key = r.s("goodName") != null ? r.s("goodName") : r.s("storeName");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.col("goods")) {
                JsonObject g = e.getAsJsonObject(), o = obj("goodsId", str(g, "id"), "goodName", str(g, "name"), "coverImgUrl", str(g, "coverImgUrl"),
                        "storeId", "1001", "storeName", str(g, "storeName"), "supplierId", str(g, "supplierId"));
                o.addProperty("isOnSale", num(g, "isOnSale").intValue());
                if (key == null || String.valueOf(r.s("goodName") != null ? str(o, "goodName") : str(o, "storeName")).contains(key)) a.add(o);
            }
            return page(r, a);
        });
        s.on("app-supplier/equity/toAudit", r -> {
            String id = r.need("goodId");
            JsonObject d = detail(s, id);
            for (JsonElement k : d.getAsJsonArray("tradeGoodsSkuDtos")) {
                String sku = str(k.getAsJsonObject(), "id");
                if (count(s.col("agEquities"), e -> sku.equals(str(e, "skuEquity.skuId"))) == 0) throw refuse("【" + str(k.getAsJsonObject(), "specValue") + "】请设置权益");
            }
            status(s, id, "1");
            return null;
        });

        // ---- homestay rooms (category 2): a default room price, day prices and closed days ----
        s.on("app-supplier/goodsmanage/trade-goods/housePriceSetting/edit", r -> {
            JsonObject h = hotel(s, r.need("goodsId"));
            require(r.body, "stockQuantity", "isDistinguish");
            for (String k : new String[]{"defaultPrice", "stockQuantity", "isDistinguish"}) h.add(k, r.body.get(k));
            if (r.s("skuId") == null) h.addProperty("skuId", s.newId());
            return null;
        });
        s.on("app-supplier/goodsmanage/trade-goods/housePriceManage/view", r -> {
            String gid = r.need("goodsId");
            JsonObject h = hotel(s, gid);
            JsonArray a = new JsonArray();
            if (h.has("skuId")) {
                JsonObject d = obj("id", str(h, "skuId"), "skuId", str(h, "skuId"), "goodsId", gid, "isDefault", "1", "defaultPrice", str(h, "defaultPrice"),
                        "isDistinguish", str(h, "isDistinguish"), "stockQuantity", str(h, "stockQuantity"));
                a.add(d);
            }
            JsonArray closed = closedDays(s, gid);
            for (var e : h.getAsJsonObject("days").entrySet()) {
                JsonObject d = e.getValue().getAsJsonObject().deepCopy();
                d.addProperty("isDefault", "0");
                if (closed.contains(new JsonPrimitive(e.getKey()))) d.addProperty("stockQuantity", "-1"); // a negative stock marks a closed day
                a.add(d);
            }
            for (JsonElement c : closed) if (!h.getAsJsonObject("days").has(c.getAsString())) {
                JsonObject d = obj("id", s.newId(), "specValue", c.getAsString(), "goodsId", gid, "isDistinguish", "0", "sellPrice", str(h, "defaultPrice"), "stockQuantity", "-1");
                d.addProperty("isDefault", "0");
                a.add(d);
            }
            return a;
        });
        s.on("app-supplier/goodsmanage/trade-goods/housePriceManage/edit", r -> {
            JsonObject h = hotel(s, r.need("goodsId"));
            if (!h.has("skuId")) throw refuse("请先进行默认设置");
            for (JsonElement day : days(r)) {
                JsonObject d = h.getAsJsonObject("days").has(day.getAsString()) ? h.getAsJsonObject("days").getAsJsonObject(day.getAsString())
                        : obj("id", s.newId(), "skuId", str(h, "skuId"), "specValue", day.getAsString(), "goodsId", str(r.body, "goodsId"), "isDistinguish", "0", "sellPrice", str(h, "defaultPrice"), "stockQuantity", str(h, "stockQuantity"));
                if (r.s("price") != null) d.addProperty("sellPrice", r.s("price"));
                if (r.s("stock") != null) d.addProperty("stockQuantity", r.s("stock"));
                h.getAsJsonObject("days").add(day.getAsString(), d);
            }
            return null;
        });
        for (String p : new String[]{"closeHouse", "openHouse"}) s.on("app-supplier/goodsmanage/trade-goods/housePriceManage/" + p, r -> {
            JsonArray closed = closedDays(s, r.need("goodsId"));
            for (JsonElement d : days(r)) {
                closed.remove(d);
                if (p.equals("closeHouse")) closed.add(d);
            }
            return null;
        });

        // ---- pluck goods (category 9): default specs, and price/stock/sale per store and day ----
        s.on("app-supplier/pick/getShopInfoByGoodId", r -> {
            JsonArray a = new JsonArray(), rel = detail(s, r.need("goodsId")).getAsJsonArray("tradeShopGoodsRelationDtos");
            for (JsonElement e : rel == null ? new JsonArray() : rel) {
                String id = str(e.getAsJsonObject(), "shopId");
                for (JsonElement sh : where(s.col("shops"), o -> id.equals(str(o, "id")))) a.add(sh);
            }
            return a;
        });
        for (String p : new String[]{"addGoodPickSku", "updateGoodPickSku"}) s.on("app-supplier/pick/" + p, r -> {
            require(r.body, "goodsId", "sellPrice", "stockQuantity");
            JsonObject k = pick(s, str(r.body, "goodsId"));
            if (p.startsWith("add") && k.has("sellPrice")) throw refuse("已设置过默认规格");
            for (String f : new String[]{"sellPrice", "stockQuantity", "specParams"}) k.add(f, r.body.get(f));
            if (r.body.has("shopIds")) k.add("shopIds", r.body.get("shopIds"));
            return null;
        });
        s.on("app-supplier/pick/getGoodPickSku", r -> {
            String gid = r.need("goodsId"), shop = r.s("shopIds"), day = r.s("dateOne");
            JsonObject k = pick(s, gid), o = obj("goodsId", gid, "sellPrice", str(k, "sellPrice"), "stockQuantity", str(k, "stockQuantity"));
            JsonArray cal = new JsonArray(), skus = new JsonArray(), specs = new JsonArray(), days = new JsonArray();
            JsonObject def = obj("shopId", shop);
            def.addProperty("isDefault", 1);
            def.addProperty("status", 1);
            def.addProperty("stockQuantity", num(k, "stockQuantity").intValue());
            cal.add(def);
            days.add(new JsonObject()); // the default day: no date
            for (var e : k.getAsJsonObject("days").entrySet()) {
                JsonObject d = e.getValue().getAsJsonObject();
                if (shop != null && !shop.equals(str(d, "shopId")) || day != null && !day.equals(str(d, "dateOne"))) continue;
                JsonObject c = obj("shopId", str(d, "shopId"), "dateOne", str(d, "dateOne"));
                c.addProperty("isDefault", 0);
                c.addProperty("status", num(d, "status").intValue());
                c.addProperty("stockQuantity", num(d, "stockQuantity").intValue());
                cal.add(c);
                days.add(d);
            }
            for (JsonElement sp : k.has("specParams") ? k.getAsJsonArray("specParams") : new JsonArray()) {
                JsonObject p0 = sp.getAsJsonObject(), si = obj("id", str(p0, "id"), "name", str(p0, "name"));
                si.add("tradeSpecValueDtos", p0.get("specValueList"));
                specs.add(si);
                for (JsonElement v : p0.getAsJsonArray("specValueList")) for (JsonElement de : days) {
                    JsonObject d = de.getAsJsonObject(), one = d.has("skus") ? d.getAsJsonObject("skus").getAsJsonObject(str(v.getAsJsonObject(), "id")) : null;
                    JsonObject sku = obj("specKey", str(v.getAsJsonObject(), "id"), "specValue", str(v.getAsJsonObject(), "name"), "goodsId", gid, "dateOne", str(d, "dateOne"), "shopId", shop,
                            "sellPrice", one != null ? str(one, "sellPrice") : d.has("sellPrice") ? str(d, "sellPrice") : str(k, "sellPrice"));
                    sku.addProperty("stockQuantity", (one != null ? num(one, "stockQuantity") : d.has("stockQuantity") ? num(d, "stockQuantity") : num(k, "stockQuantity")).intValue());
                    sku.addProperty("status", d.has("status") ? num(d, "status").intValue() : 1);
                    skus.add(sku);
                }
            }
            o.add("pickCalendars", cal);
            o.add("pickGoodsSkus", skus);
            o.add("specs", specs);
            return o;
        });
        s.on("app-supplier/pick/batchModifyPriceAndStock", r -> pickDays(s, r, d -> {
            if (r.s("sellPrice") != null) d.addProperty("sellPrice", r.s("sellPrice"));
            if (r.s("stockQuantity") != null) d.addProperty("stockQuantity", r.s("stockQuantity"));
        }));
        s.on("app-supplier/pick/batchOpera", r -> pickDays(s, r, d -> d.addProperty("status", "1".equals(r.need("operaType")) ? 1 : 0)));
        s.on("app-supplier/pick/modifyOnePriceAndStock", r -> {
            JsonObject k = pick(s, r.need("goodsId"));
            for (JsonElement sh : r.body.getAsJsonArray("shopIds")) {
                JsonObject d = day(k, sh.getAsString(), r.need("dateOne")), skus = new JsonObject();
                for (JsonElement e : r.body.getAsJsonArray("specKList")) skus.add(str(e.getAsJsonObject(), "specKey"), e);
                d.add("skus", skus);
                if (!r.body.getAsJsonArray("specKList").isEmpty()) d.add("stockQuantity", r.body.getAsJsonArray("specKList").get(0).getAsJsonObject().get("stockQuantity"));
                if (r.s("status") != null) d.addProperty("status", r.i("status", 1));
            }
            return null;
        });
        s.on("app-supplier/pick/resetShopSku", r -> {
            JsonObject k = pick(s, r.need("goodsId"));
            String ids = String.valueOf(r.s("shopIds"));
            k.getAsJsonObject("days").entrySet().removeIf(e -> !ids.contains(str(e.getValue().getAsJsonObject(), "shopId")));
            return null;
        });
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Stores a posted AddGoodsBean: ids for the goods, its specs' values and SKUs, and a row in the goods list. */
    static String save(BackendServer s, JsonObject b, boolean add) {
        JsonObject dto = b.getAsJsonObject("tradeGoodsDto");
        if (dto == null) throw refuse("缺少商品信息");
        require(dto, "productName", "coverImgUrl", "imageUrls", "backendCategoryId");
        for (String level : new String[]{"province", "city", "district"}) { // the origin's names (short, as the picker shows them) from its codes
            JsonArray reg = where(s.col("regions"), o -> String.valueOf(str(dto, level + "RegionCode")).equals(str(o, "regionCode")));
            if (!reg.isEmpty()) dto.addProperty(level + "RegionName", str(reg.get(0).getAsJsonObject(), "regionShortName"));
        }
        if (str(dto, "name") == null) { // the goods name: origin + product name + supplement
            String place = str(dto, "districtRegionName") != null ? str(dto, "districtRegionName") : str(dto, "cityRegionName");
            dto.addProperty("name", (place == null ? "" : place) + str(dto, "productName") + (str(dto, "extraDesc") == null ? "" : str(dto, "extraDesc")));
        }
        String id = add ? s.newId() : str(dto, "id");
        JsonArray stored = add ? new JsonArray() : detail(s, id).getAsJsonArray("tradeGoodsSkuDtos");
        dto.addProperty("id", id);
        // 组合商品 and 组合非卖品 (goodsType 1 and 3) are assembly goods
        b.addProperty("isAssembly", num(b, "isAssembly").intValue() == 1 || num(dto, "goodsType").intValue() == 1 || num(dto, "goodsType").intValue() == 3 ? 1 : 0);
        dto.add("isAssembly", b.get("isAssembly"));
        if (str(dto, "ancestryCategoryId") == null) dto.addProperty("ancestryCategoryId", "1");
        for (String k : new String[]{"tradeSpecDtos", "tradeGoodsSkuDtos"}) if (!b.has(k) || b.get(k).isJsonNull()) b.add(k, new JsonArray());
        for (JsonElement sp : b.getAsJsonArray("tradeSpecDtos"))
            for (JsonElement v : values(sp))
                if (str(v.getAsJsonObject(), "id") == null) v.getAsJsonObject().addProperty("id", s.newId());
        // each SKU's key, by which the app finds it again (AddGoodsVM.getLocalSkuList): the ids of the values its specValue names,
        // one value of the first spec ("<id>"), or with two specs a value of each of the first two ("<id>-<id>" for "<name>-<name>")
        JsonObject keys = new JsonObject();
        JsonArray sps = b.getAsJsonArray("tradeSpecDtos");
        if (!sps.isEmpty()) for (JsonElement v : values(sps.get(0)))
            if (sps.size() == 1) keys.addProperty(str(v.getAsJsonObject(), "name"), str(v.getAsJsonObject(), "id"));
            else for (JsonElement w : values(sps.get(1)))
                keys.addProperty(str(v.getAsJsonObject(), "name") + "-" + str(w.getAsJsonObject(), "name"), str(v.getAsJsonObject(), "id") + "-" + str(w.getAsJsonObject(), "id"));
        BigDecimal min = null;
        int stock = 0;
        JsonArray rows = new JsonArray(), skus = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("tradeGoodsSkuDtos")) {
            JsonObject k = e.getAsJsonObject();
            if ("0".equals(str(k, "onLine"))) { // a stored SKU sent back unchanged (an on-sale goods saved from its base info): kept as stored
                String key = str(k, "specKey");
                JsonArray was = where(stored, o -> String.valueOf(key).equals(str(o, "id")));
                if (was.isEmpty()) continue;
                k = was.get(0).getAsJsonObject().deepCopy();
            }
            if (str(k, "id") == null) k.addProperty("id", str(k, "specKey") != null && str(k, "specKey").matches("\\d+") ? str(k, "specKey") : s.newId());
            k.addProperty("goodsId", id);
            if (keys.has(String.valueOf(str(k, "specValue")))) k.add("specKey", keys.get(str(k, "specValue")));
            if (str(k, "sellPrice") != null && (min == null || num(k, "sellPrice").compareTo(min) < 0)) min = num(k, "sellPrice");
            stock += num(k, "stockQuantity").intValue();
            JsonObject row = obj("id", str(k, "id"), "skuId", str(k, "id"), "goodsId", id, "specKey", str(k, "specKey"), "specValue", str(k, "specValue"),
                    "sellPrice", str(k, "sellPrice"), "marketPrice", str(k, "marketPrice"), "imageUrls", str(k, "imageIds"));
            row.addProperty("stockQuantity", num(k, "stockQuantity").intValue());
            skus.add(k);
            rows.add(row);
        }
        b.add("tradeGoodsSkuDtos", skus);
        JsonArray gs = new JsonArray();
        for (JsonElement g : b.has("goodsBaseGuarantees") && b.get("goodsBaseGuarantees").isJsonArray() ? b.getAsJsonArray("goodsBaseGuarantees") : new JsonArray())
            for (JsonElement x : s.col("baseGuarantees")) if (str(x.getAsJsonObject(), "id").equals(str(g.getAsJsonObject(), "id"))) gs.add(x);
        b.add("goodsBaseGuarantees", gs);
        if (add) s.create("agGoods", "tradeGoodsDto.id", b);
        else {
            for (JsonElement old : where(s.col("agGoods"), o -> id.equals(str(o, "tradeGoodsDto.id")))) {
                for (String k : new String[]{"hotel", "pick", "closedDays"}) if (old.getAsJsonObject().has(k)) b.add(k, old.getAsJsonObject().get(k));
                s.col("agGoods").remove(old);
            }
            s.col("agGoods").add(b);
        }
        JsonObject row = obj("id", id, "name", str(dto, "name"), "ancestryCategoryId", str(dto, "ancestryCategoryId"), "backendCategoryId", str(dto, "backendCategoryId"),
                "imageUrls", str(dto, "imageUrls"), "coverImgUrl", str(dto, "coverImgUrl"), "sellPrice", min == null ? "0" : min.toPlainString(), "storeName", "农博优选小店", "supplierId", "s1");
        // a new goods starts off sale and unsold; an edited one keeps its sale state, sales and creation time
        if (add) for (String k : new String[]{"isOnSale", "isSellOut", "isExchange", "isPartOfAssembly", "salesSumTrue"}) row.addProperty(k, 0);
        row.addProperty("status", num(dto, "status").intValue());
        row.addProperty("stockQuantity", stock);
        row.addProperty("goodsType", num(dto, "goodsType").intValue());
        row.add("isAssembly", b.get("isAssembly"));
        JsonArray tpl = b.has("tradeTemplateGoodsRelationDtos") && b.get("tradeTemplateGoodsRelationDtos").isJsonArray() ? b.getAsJsonArray("tradeTemplateGoodsRelationDtos") : new JsonArray();
        if (!tpl.isEmpty()) row.add("templateId", tpl.get(0).getAsJsonObject().get("templateId"));
        if (add) row.addProperty("createTime", System.currentTimeMillis());
        row.add("tradeGoodsSkuDtoList", rows);
        if (add) s.create("goods", "id", row);
        else for (JsonElement g : where(s.col("goods"), o -> id.equals(str(o, "id")))) row.entrySet().forEach(e -> g.getAsJsonObject().add(e.getKey(), e.getValue()));
        return id;
    }

    static JsonArray values(JsonElement spec) {
        return spec.getAsJsonObject().has("tradeSpecValueDtos") ? spec.getAsJsonObject().getAsJsonArray("tradeSpecValueDtos") : new JsonArray();
    }

    /** A saved goods item as GoodsInfo; a seeded one is built from its row. */
    static JsonObject detail(BackendServer s, String id) {
        JsonArray a = where(s.col("agGoods"), g -> id.equals(str(g, "tradeGoodsDto.id")));
        JsonObject d;
        if (!a.isEmpty()) d = a.get(0).getAsJsonObject().deepCopy();
        else {
            JsonObject g = s.find("goods", "id", id);
            d = new JsonObject();
            d.add("tradeGoodsDto", g.deepCopy());
            d.getAsJsonObject("tradeGoodsDto").addProperty("productName", str(g, "name"));
            d.add("tradeGoodsSkuDtos", g.has("tradeGoodsSkuDtoList") ? g.getAsJsonArray("tradeGoodsSkuDtoList").deepCopy() : new JsonArray());
            d.add("tradeSpecDtos", new JsonArray());
        }
        d.add("tradeAttributeDtos", where(s.col("agAttributes"), x -> num(x, "belongType").intValue() == 1 && String.valueOf(str(d, "tradeGoodsDto.backendCategoryId")).equals(str(x, "backendCategoryId"))));
        return d;
    }

    static void status(BackendServer s, String id, String st) {
        for (JsonElement g : where(s.col("goods"), x -> id.equals(str(x, "id")))) g.getAsJsonObject().addProperty("status", Integer.parseInt(st));
        for (JsonElement g : where(s.col("agGoods"), x -> id.equals(str(x, "tradeGoodsDto.id")))) g.getAsJsonObject().getAsJsonObject("tradeGoodsDto").addProperty("status", st);
    }

    /** The goods list row of an id, or the saved goods when it has none. */
    static JsonObject rec(BackendServer s, String id) {
        JsonArray a = where(s.col("goods"), o -> id.equals(str(o, "id")));
        return a.isEmpty() ? s.find("agGoods", "tradeGoodsDto.id", id) : a.get(0).getAsJsonObject();
    }

    static JsonArray days(Req r) {
        JsonArray d = r.body.getAsJsonArray("specValueList");
        if (d == null || d.isEmpty()) throw refuse("请先选择日期");
        return d;
    }

    static JsonObject hotel(BackendServer s, String gid) {
        JsonObject g = rec(s, gid);
        if (!g.has("hotel")) { g.add("hotel", new JsonObject()); g.getAsJsonObject("hotel").add("days", new JsonObject()); }
        return g.getAsJsonObject("hotel");
    }

    static JsonArray closedDays(BackendServer s, String gid) {
        JsonObject g = rec(s, gid);
        if (!g.has("closedDays")) g.add("closedDays", new JsonArray());
        return g.getAsJsonArray("closedDays");
    }

    static JsonObject pick(BackendServer s, String gid) {
        JsonObject g = rec(s, gid);
        if (!g.has("pick")) { g.add("pick", new JsonObject()); g.getAsJsonObject("pick").add("days", new JsonObject()); }
        return g.getAsJsonObject("pick");
    }

    static JsonObject day(JsonObject k, String shop, String date) {
        JsonObject days = k.getAsJsonObject("days");
        if (!days.has(shop + "@" + date)) {
            JsonObject d = obj("shopId", shop, "dateOne", date, "sellPrice", str(k, "sellPrice"), "stockQuantity", str(k, "stockQuantity"));
            d.addProperty("status", 1);
            days.add(shop + "@" + date, d);
        }
        return days.getAsJsonObject(shop + "@" + date);
    }

    static Object pickDays(BackendServer s, Req r, java.util.function.Consumer<JsonObject> f) {
        JsonObject k = pick(s, r.need("goodsId"));
        if (!k.has("sellPrice")) throw refuse("请先进行默认设置");
        JsonArray shops = r.body.getAsJsonArray("shopIds"), dates = r.body.getAsJsonArray("dateOneList");
        if (shops == null || shops.isEmpty()) throw refuse("请选择门店");
        if (dates == null || dates.isEmpty()) throw refuse("请先选择日期");
        if (dates.size() > 31) throw refuse("单次设置最多可选31天");
        for (JsonElement sh : shops) for (JsonElement d : dates) f.accept(day(k, sh.getAsString(), d.getAsString()));
        return null;
    }
}
