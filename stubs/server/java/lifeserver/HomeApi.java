// Stands in for the life front's backend: the /Home/Api/* endpoints (news, work guides, jobs,
// traffic violations, share links). Answers are bare objects as the app's webservice classes read
// them, with image URLs made absolute from the server's own base URL. Lists are paged 10 at a
// time, page counted from 0.
package lifeserver;

import static lifeserver.LifeServer.arr;
import static lifeserver.LifeServer.find;
import static lifeserver.LifeServer.list;
import static lifeserver.LifeServer.obj;
import static lifeserver.LifeServer.page;
import static lifeserver.LifeServer.s;
import static lifeserver.LifeServer.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The constructor takes its lists from the database object once and sorts them in place: news and
 * guides by time descending, jobs by top and then updatetime, with the whole order reversed.
 * handle runs under the instance lock, as sharePage does, and picks a builder by endpoint name. It
 * reads page once for all builders and gives null for an unknown name. Builders read those shared
 * lists, turn ids into names through recruit's tables and answer an empty object for an unknown
 * id. newsContent and jobContent also change the stored record by counting the read, and shareUrl
 * gives a link only when sharePage finds the record.
 */
class HomeApi {

    private final LifeServer server;
    private final JsonObject recruit;
    private final List<JsonObject> classes, news, guides, companies, jobs, cars;

    HomeApi(JsonObject db, LifeServer server) {
        this.server = server;
        recruit = db.getAsJsonObject("recruit");
        classes = list(db.get("newsClasses"));
        news = list(db.get("news"));
        guides = list(db.get("guides"));
        companies = list(db.get("companies"));
        jobs = list(db.get("jobs"));
        cars = list(db.get("cars"));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> s(o, "time")).reversed();
        Collections.sort(news, newest);
        Collections.sort(guides, newest);
        Collections.sort(jobs, Comparator.comparing((JsonObject o) -> s(o, "top"))
                .thenComparing(o -> s(o, "updatetime")).reversed());
    }

    synchronized JsonElement handle(String name, Request r) {
        int page = toInt(r.get("page"));
        switch (name) {
            case "life_news_class": return obj("code", 1, "msg", arr(classes));
            case "life_news_lists": return newsList(r.get("classid"), page);
            case "life_news_homepage": return newsList("", page);
            case "life_news_content": return newsContent(r.get("newsid"));
            case "work_guide_lists": return guideList(page);
            case "work_guide_content": return guideContent(r.get("workid"));
            case "weizhang": return violations(r);
            case "zhiwei_class": return obj("code", 1, "msg", recruit);
            case "zhiwei_lists": return jobList(r, page);
            case "zhiwei_content": return jobContent(r.get("zhiweiid"));
            case "share_url": return shareUrl(r.get("classid"), r.get("id"));
            default: return null;
        }
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.baseUrl() + path;
    }

    private String name(String list, String idKey, String id, String nameKey) {
        JsonObject o = find(list(recruit.get(list)), idKey, id);
        return o == null ? "" : s(o, nameKey);
    }

    // ---- news ----

    /** One class's news ("" = all classes), newest first; imgarr holds its first 3 news that have pictures. */
    private JsonObject newsList(String classid, int page) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> slides = new ArrayList<>();
        for (JsonObject n : news) {
            if (classid.isEmpty() || s(n, "classid").equals(classid)) {
                found.add(newsItem(n));
                JsonArray imgs = n.getAsJsonArray("imgs");
                if (imgs.size() > 0 && slides.size() < 3) {
                    slides.add(obj("title", s(n, "title"), "newsid", s(n, "newsid"), "imgpath", url(imgs.get(0).getAsString())));
                }
            }
        }
        return obj("lists", arr(page(found, page)), "imgarr", arr(slides));
    }

    private JsonObject newsItem(JsonObject n) {
        return obj("newsid", s(n, "newsid"), "title", s(n, "title"), "time", s(n, "time"),
                "imglogo", url(s(n, "imglogo")), "renqi", s(n, "renqi"));
    }

    /** A news item; each read adds one to its renqi (popularity). tuijian: up to 3 others of its class. */
    private JsonObject newsContent(String newsid) {
        JsonObject n = find(news, "newsid", newsid);
        if (n == null) {
            return new JsonObject();
        }
        n.addProperty("renqi", String.valueOf(toInt(s(n, "renqi")) + 1));
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement img : n.getAsJsonArray("imgs")) {
            images.add(obj("imgpath", url(img.getAsString())));
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : news) {
            if (o != n && s(o, "classid").equals(s(n, "classid")) && others.size() < 3) {
                others.add(newsItem(o));
            }
        }
        return obj("newsid", newsid, "title", s(n, "title"), "issuer", s(n, "issuer"), "time", s(n, "time"),
                "content", s(n, "nothtml").replaceAll("<[^>]*>", ""), "renqi", s(n, "renqi"),
                "imgarr", arr(images), "nothtml", s(n, "nothtml"), "tuijian", arr(others));
    }

    // ---- work guides ----

    private JsonObject guideList(int page) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : page(guides, page)) {
            items.add(obj("workid", s(g, "workid"), "title", s(g, "title"), "issuer", s(g, "issuer"),
                    "time", s(g, "time"), "imgpath", url(s(g, "imgpath"))));
        }
        return obj("lists", arr(items));
    }

    private JsonObject guideContent(String workid) {
        JsonObject g = find(guides, "workid", workid);
        return g == null ? new JsonObject() : obj("workid", workid, "title", s(g, "title"), "issuer", s(g, "issuer"),
                "time", s(g, "time"), "content", s(g, "content"));
    }

    // ---- violations ----

    /**
     * The car whose plate matches, whose engine number and VIN equal the ones sent or end with
     * them (at least 6 characters), and whose type matches carType ("03" = any).
     */
    private JsonObject violations(Request r) {
        for (JsonObject car : cars) {
            if (s(car, "plateNumber").equalsIgnoreCase(r.get("plateNumber"))
                    && endsWith(s(car, "engineNo"), r.get("engineNo")) && endsWith(s(car, "vin"), r.get("vin"))
                    && (r.get("carType").equals("03") || r.get("carType").equals(s(car, "carType")))) {
                JsonArray data = car.getAsJsonArray("violations");
                return obj("success", true, "message", data.size() == 0 ? "该车辆暂无违章记录" : "查询成功", "data", data);
            }
        }
        return obj("success", false, "message", "未查询到该车辆，请核对车辆信息", "data", new JsonArray());
    }

    private static boolean endsWith(String full, String given) {
        return given.length() >= Math.min(6, full.length()) && full.toUpperCase().endsWith(given.toUpperCase());
    }

    // ---- jobs ----

    /** Filters by hangyeid (the post's industry), gangweiid, areaid, jingyanid, daiyuid ("" or "0" = all); top first, then newest. */
    private JsonObject jobList(Request r, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject j : jobs) {
            String hangye = name("CategoryGangweiClass", "gangweiid", s(j, "gangweiid"), "parentid");
            if (matches(r.get("hangyeid"), hangye) && matches(r.get("gangweiid"), s(j, "gangweiid"))
                    && matches(r.get("areaid"), s(j, "areaid")) && matches(r.get("jingyanid"), s(j, "jingyanid"))
                    && matches(r.get("daiyuid"), s(j, "daiyuid"))) {
                JsonObject item = obj("zhiweiid", s(j, "zhiweiid"), "name", s(j, "name"),
                        "companyname", s(company(j), "companyname"), "updatetime", s(j, "updatetime"));
                addDetails(item, j);
                for (String flag : new String[]{"top", "ispast", "jinji", "redian", "tuijian"}) {
                    item.addProperty(flag, s(j, flag));
                }
                found.add(item);
            }
        }
        return obj("lists", arr(page(found, page)));
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(value);
    }

    private JsonObject company(JsonObject job) {
        JsonObject c = find(companies, "id", s(job, "companyid"));
        return c == null ? new JsonObject() : c;
    }

    private void addDetails(JsonObject item, JsonObject j) {
        item.addProperty("siteintro", name("AreaClass", "areaid", s(j, "areaid"), "areaname"));
        item.addProperty("jingyanname", name("JingyanClass", "jingyanid", s(j, "jingyanid"), "jingyanname"));
        item.addProperty("xueli", s(j, "xueli"));
        item.addProperty("daiyuname", name("DaiyuClass", "daiyuid", s(j, "daiyuid"), "daiyuname"));
        item.addProperty("gwxingzhi", s(j, "gwxingzhi"));
    }

    /** A job; each read adds one to its clicknum. companyzhiwei: the company's other jobs. */
    private JsonObject jobContent(String zhiweiid) {
        JsonObject j = find(jobs, "zhiweiid", zhiweiid);
        if (j == null) {
            return new JsonObject();
        }
        j.addProperty("clicknum", String.valueOf(toInt(s(j, "clicknum")) + 1));
        JsonObject c = company(j);
        JsonObject detail = obj("zhiweiid", zhiweiid, "name", s(j, "name"), "companyname", s(c, "companyname"),
                "clicknum", s(j, "clicknum"), "xingzhi", s(c, "xingzhi"),
                "hangye", name("CategoryHangyeClass", "hangyeid", s(c, "hangyeid"), "chrcategory"),
                "guimo", s(c, "guimo"), "renshu", s(j, "renshu"), "contactname", s(c, "contactname"),
                "contactphone", s(c, "contactphone"), "contactemail", s(c, "contactemail"),
                "describe", s(j, "describe"), "sitedetails", s(j, "sitedetails"), "updatetime", s(j, "updatetime"),
                "ispast", toInt(s(j, "ispast")));
        addDetails(detail, j);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : jobs) {
            if (o != j && s(o, "companyid").equals(s(j, "companyid"))) {
                JsonObject other = obj("zhiweiid", s(o, "zhiweiid"), "name", s(o, "name"));
                addDetails(other, o);
                other.remove("siteintro");
                others.add(other);
            }
        }
        detail.add("companyzhiwei", arr(others));
        return detail;
    }

    // ---- sharing ----

    /** classid 1 = job, 2 = news; the url opens a small page served by this server. */
    private JsonObject shareUrl(String classid, String id) {
        return sharePage(classid, id) == null ? new JsonObject()
                : obj("url", server.baseUrl() + "/Home/Share/show?classid=" + classid + "&id=" + id);
    }

    synchronized String sharePage(String classid, String id) {
        JsonObject o = classid.equals("1") ? find(jobs, "zhiweiid", id) : classid.equals("2") ? find(news, "newsid", id) : null;
        if (o == null) {
            return null;
        }
        String title = s(o, classid.equals("1") ? "name" : "title");
        String body = classid.equals("1") ? s(o, "describe") : s(o, "nothtml");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }
}
