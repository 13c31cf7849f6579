// Part of the stand-in for the app's own server (which can't be had): the endpoints of campus unions,
// the mall (products, addresses, orders, the WeChat-pay call), the "my" area (profile edits, station mail) and
// the writing area (authored books, chapters, signing, essay solicitations). Every answer is computed from State
// and Part2State and the request; writes change that state and are read back by the matching reads.
package backend;

import backend.Part2State.Address;
import backend.Part2State.Apply;
import backend.Part2State.BookExtra;
import backend.Part2State.Community;
import backend.Part2State.Config;
import backend.Part2State.Entry;
import backend.Part2State.Mail;
import backend.Part2State.Member;
import backend.Part2State.Order;
import backend.Part2State.Prize;
import backend.Part2State.Product;
import backend.Part2State.Profile;
import backend.Part2State.Solicitation;
import backend.State.Book;
import backend.State.Chapter;
import backend.State.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.function.Function;

public class Part2Api {

    /** The app registers this WeChat app id (Book_DetailActivity); the pay answer carries the same. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WX_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
    static final String WX_API_KEY = "YOUR_WECHAT_API_KEY";

    /** signing conditions: words and chapters published, days since the last published chapter (sized to the
     *  seed's short chapters) */
    static final int SIGN_CHARACTERS = 500;
    static final int SIGN_CHAPTERS = 3;
    static final int SIGN_UPDATE_DAYS = 30;

    private final Server s;
    private final State state;
    private final Part2State st;
    private final Random random = new Random();
    /** each server's part-2 state, for the back office (reviewCommunity) */
    private static final Map<Server, Part2State> STATES = Collections.synchronizedMap(new WeakHashMap<Server, Part2State>());

    private Part2Api(Server s) {
        this.s = s;
        this.state = s.state;
        this.st = Part2State.load(s.state);
    }

    public static void register(Server s) {
        final Part2Api a = new Part2Api(s);
        STATES.put(s, a.st);
        a.st.startScheduler(a.state);
        s.state.isPublic = a::isPublic;
        s.state.communitiesOf = new Function<String, List<Map<String, Object>>>() {
            public List<Map<String, Object>> apply(String userId) {
                return a.communitiesOf(userId);
            }
        };
        a.campus();
        a.mall();
        a.mine();
        a.writing();
        a.essays();
    }

    /** The server's back office, which the app has no screen for: staff approve or refuse the founding
     *  application of the union with this name (a refusal keeps the reason for api/community/new/refuse/msg). False when none waits. */
    public static boolean reviewCommunity(Server s, String communityName, boolean pass, String reason) {
        Part2State st = STATES.get(s);
        synchronized (s.state) {
            for (Community c : st.Communities) {
                if (c.Status == 3 && c.CommunityName.equals(communityName)) {
                    c.Status = pass ? 2 : 1;
                    c.RefuseReason = pass ? "" : reason;
                    return true;
                }
            }
        }
        return false;
    }

    /** The back office for signing: staff sign the book with this name whose application is under review, or
     *  refuse it with a reason (read back by api/writing/fiction/sign/msg). False when no application of that book waits. */
    public static boolean reviewSigning(Server s, String bookName, boolean pass, String reason) {
        Part2State st = STATES.get(s);
        synchronized (s.state) {
            for (BookExtra x : st.BookExtras) {
                Book b = s.state.book(x.FictionId);
                if (x.ApplyStatus == 1 && b != null && b.Name.equals(bookName)) {
                    b.Sign = pass;
                    x.ApplyStatus = pass ? 0 : 3;
                    x.RefuseReason = pass ? "" : reason;
                    return true;
                }
            }
        }
        return false;
    }

    /** The back office's view of this part's state (the mall's orders and addresses have no screen of their own). */
    public static Part2State state(Server s) {
        return STATES.get(s);
    }

    // =========================================================================================================
    // helpers
    // =========================================================================================================

    /** A failure for callers that parse Result_Data (Result any JSON) or read the JSON by hand: the message also
     *  goes in Result, which some screens toast (Community_memberAdapter on api/community/item/user/remove).
     *  Answers the app parses into a model whose Result is an object or a list (api/writing/fiction/new into
     *  Create_Book_Result_Data, for one) use Server.fail (Result null) instead. */
    static Map<String, Object> no(String message) {
        Map<String, Object> m = Server.fail(400, message);
        m.put("Result", message);
        return m;
    }

    static boolean same(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    /** The keyword as typed: the community search sends it already URL-encoded, so it may arrive encoded once more. */
    static String decoded(String s) {
        if (s == null) return "";
        for (int i = 0; i < 3 && (s.matches("(?s).*%[0-9A-Fa-f]{2}.*") || s.contains("+")); i++) {
            try {
                s = URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                break;
            }
        }
        return s.trim();
    }

    static boolean containsText(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    /** "刚刚", "N分钟前", "N小时前", "N天前" or the date, for a "yyyy-MM-dd HH:mm:ss" time. */
    static String ago(String time) {
        Date d = Part2State.parseTime(time);
        if (d == null) return nz(time);
        long min = (System.currentTimeMillis() - d.getTime()) / 60000;
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return (min / 60) + "小时前";
        if (min < 30 * 24 * 60) return (min / (24 * 60)) + "天前";
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** Keeps an uploaded file (the app names some without an extension, e.g. "kong_img") and returns its name. */
    String upload(Req r, String key) {
        String name = r.fileName(key);
        if (name == null || name.lastIndexOf('.') < 0) name = (name == null ? key : name) + ".jpg";
        return s.putFile(name, r.file(key));
    }

    User user(String id) {
        return state.user(id);
    }

    String userName(String id) {
        User u = user(id);
        return u == null ? "" : nz(u.Name);
    }

    String userImage(String id) {
        User u = user(id);
        return u == null ? "" : s.url(u.Image);
    }

    boolean isPublic(Book b) {
        return st.extra(b.Id).IsPublish;
    }

    /** The author's 代表作, else their first public book; "" when they have none. */
    String representativeWork(String userId) {
        List<Book> books = state.booksOf(userId);
        for (Book b : books) {
            if (st.extra(b.Id).Authentiction) return b.Name;
        }
        for (Book b : books) {
            if (isPublic(b)) return b.Name;
        }
        return "";
    }

    // =========================================================================================================
    // A. campus unions
    // =========================================================================================================

    /** The books written by the union's members that readers can see (public, with a published chapter). */
    List<Book> booksOf(Community c) {
        List<Book> l = new ArrayList<Book>();
        for (Book b : state.Books) {
            if (c.member(b.AuthorId) != null && isPublic(b) && !state.published(b).isEmpty()) l.add(b);
        }
        return l;
    }

    Map<String, Object> communityRow(Community c) {
        return Server.obj("Id", c.Id, "CommunityName", c.CommunityName, "CommunitImage", s.url(c.Image),
                "Index", c.Index, "FictionCount", booksOf(c).size(), "UserCount", c.Members.size(),
                "SchoolName", nz(c.SchoolName));
    }

    List<Map<String, Object>> communityRows(List<Community> l) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Community c : l) rows.add(communityRow(c));
        return rows;
    }

    /** Approved, not dissolved unions of the given type (0 = both), the biggest first. */
    List<Community> listed(int type) {
        List<Community> l = new ArrayList<Community>();
        for (Community c : st.Communities) {
            if (c.Status == 2 && (type == 0 || c.Type == type)) l.add(c);
        }
        Collections.sort(l, new Comparator<Community>() {
            public int compare(Community a, Community b) {
                if (a.Members.size() != b.Members.size()) return b.Members.size() - a.Members.size();
                return a.Index - b.Index;
            }
        });
        return l;
    }

    /** The viewer's own founding application: 0 none, 3 under review, 1 refused, 2 approved (the latest counts). */
    int appyStatus(String userId) {
        int status = 0;
        for (Community c : st.Communities) {
            if (same(c.CreatorId, userId) && c.Status != 5) status = c.Status;
        }
        return status;
    }

    /** 1 may apply, 2 applied, 3 member, 4 refused, 5 dissolved */
    int userStatus(Community c, String userId) {
        if (c.Status == 5) return 5;
        if (c.member(userId) != null) return 3;
        Apply a = c.apply(userId);
        return a == null ? 1 : a.Status;
    }

    int roleOf(Community c, String userId) {
        Member m = c.member(userId);
        return m == null ? 0 : m.Role;
    }

    List<Member> membersByRole(Community c) {
        List<Member> l = new ArrayList<Member>(c.Members);
        Collections.sort(l, new Comparator<Member>() {
            public int compare(Member a, Member b) {
                return a.Role - b.Role;
            }
        });
        return l;
    }

    Map<String, Object> campusBookRow(Book b) {
        return Server.obj("FictionId", b.Id, "FictionName", b.Name, "Image", s.url(b.Image),
                "AuthorName", userName(b.AuthorId), "BookStatus", b.Status, "addtime", nz(b.CreateTime),
                "timeinfo", ago(state.updateTime(b)), "Reader", state.readerCount(b), "EvalauteIndex", state.commentCount(b),
                "Collect", state.collectCount(b));
    }

    Map<String, Object> infoRow(Community c) {
        return Server.obj("Id", c.Id, "CommunityName", c.CommunityName, "AddTime", nz(c.AddTime),
                "SchoolName", nz(c.SchoolName), "CommunitIntro", nz(c.Intro), "CommunitImage", s.url(c.Image));
    }

    List<Map<String, Object>> communitiesOf(String userId) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Community c : listed(0)) {
            Member m = c.member(userId);
            if (m == null) continue;
            Map<String, Object> row = communityRow(c);
            row.put("ComId", c.Id);
            row.put("ComName", c.CommunityName);
            row.put("ComImage", s.url(c.Image));
            row.put("UserRole", m.Role);
            rows.add(row);
        }
        return rows;
    }

    void campus() {
        // the campus home, both kinds of union
        s.route("GET", "api/Community/item", r -> {
            int page = r.i("pageIndex", 1);
            return Server.ok(Server.obj("AppyStatus", appyStatus(r.p("userId")),
                    "CommunityIndexList", communityRows(State.page(listed(2), page, State.PAGE)),
                    "CommunityIndexListWangluo", communityRows(State.page(listed(1), page, State.PAGE))));
        });
        // physical unions only
        s.route("GET", "api/Community/itemList", r -> Server.ok(Server.obj(
                "AppyStatus", appyStatus(r.p("userId")),
                "CommunityIndexList", communityRows(State.page(listed(2), r.i("pageIndex", 1), State.PAGE)))));
        // network unions only
        s.route("GET", "api/Community/itemWangluo", r -> Server.ok(Server.obj(
                "AppyStatus", appyStatus(r.p("userId")),
                "CommunityIndexListWangluo", communityRows(State.page(listed(1), r.i("pageIndex", 1), State.PAGE)))));
        // "see all" of one type; the client reads CommunityIndexList for both types
        s.route("GET", "api/Community/item/Alluser", r -> Server.ok(Server.obj(
                "AppyStatus", appyStatus(r.p("userId")),
                "CommunityIndexList", communityRows(State.page(listed(r.i("Type", 0)), r.i("pageIndex", 1), State.PAGE)))));
        // search by name, number or school
        s.route("GET", "api/community/search", r -> {
            String q = decoded(r.p("inputstring"));
            List<Community> hits = new ArrayList<Community>();
            for (Community c : listed(0)) {
                if (q.isEmpty() || containsText(c.CommunityName, q) || String.valueOf(c.Index).equals(q)
                        || containsText(c.SchoolName, q)) {
                    hits.add(c);
                }
            }
            return Server.ok(communityRows(State.page(hits, r.i("pageIndex", 1), State.PAGE)));
        });
        // the unions the user belongs to
        s.route("GET", "api/Community/item/user", r -> {
            List<Community> mine = new ArrayList<Community>();
            for (Community c : listed(0)) {
                if (c.member(r.p("userId")) != null) mine.add(c);
            }
            return Server.ok(communityRows(State.page(mine, r.i("PageIndex", 1), State.PAGE)));
        });
        // detail as the viewer sees it
        s.route("GET", "api/Community/item/info", r -> {
            Community c = st.community(r.p("id"));
            if (c == null || c.Status == 3 || c.Status == 1) return Server.fail(400, "社团不存在");
            String viewer = r.p("userId");
            int role = c.Status == 5 ? 0 : roleOf(c, viewer);
            int waiting = 0;
            for (Apply a : c.Applies) {
                if (a.Status == 2) waiting++;
            }
            List<Book> books = booksOf(c);
            Collections.sort(books, new Comparator<Book>() {
                public int compare(Book a, Book b) {
                    return b.Click - a.Click;
                }
            });
            List<Map<String, Object>> excellent = new ArrayList<Map<String, Object>>();
            for (Book b : State.page(books, 1, 4)) excellent.add(campusBookRow(b));
            User v = user(viewer);
            List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
            for (Member m : membersByRole(c)) {
                User u = user(m.UserId);
                people.add(Server.obj("UserId", m.UserId, "FictionName", representativeWork(m.UserId),
                        "AuthorName", userName(m.UserId), "AuthorImage", userImage(m.UserId),
                        "Attention", v != null && State.containsIgnoreCase(v.Follows, m.UserId),
                        "IsAuthentication", u != null && !nz(u.Certification).isEmpty(), "UserRole", m.Role));
            }
            return Server.ok(Server.obj("Id", c.Id, "CommunityName", c.CommunityName, "SchoolName", nz(c.SchoolName),
                    "Image", s.url(c.Image), "Index", c.Index, "Intro", nz(c.Intro), "UserCount", c.Members.size(),
                    "FictionCount", books.size(), "UserStatus", userStatus(c, viewer), "Type", c.Type,
                    "GongGao", nz(c.GongGao), "Role", role, "ApplyUserCount", role == 1 || role == 2 ? waiting : 0,
                    "ExcellentFiction", excellent, "UserItem", people));
        });
        // withdraw a waiting application
        s.route("POST", "api/community/item/user/apply/remove", r -> {
            Community c = st.community(r.p("communityId"));
            Apply a = c == null ? null : c.apply(r.p("userId"));
            if (a == null || a.Status != 2) return no("没有待审核的申请");
            c.Applies.remove(a);
            return Server.ok("取消成功");
        });
        // clear a refused application so the user may apply again
        s.route("POST", "api/community/item/user/apply/update", r -> {
            Community c = st.community(r.p("communityId"));
            Apply a = c == null ? null : c.apply(r.p("userId"));
            if (a == null || a.Status != 4) return no("没有被拒绝的申请");
            c.Applies.remove(a);
            return Server.ok("可以重新申请");
        });
        // the president dissolves the union
        s.route("POST", "api/community/remove", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status != 2) return no("社团不存在");
            if (roleOf(c, r.p("userId")) != 1) return no("只有社长可以解散社团");
            c.Status = 5;
            c.Applies.clear();
            return Server.ok("社团已解散");
        });
        // leave (optionId == userId) or remove a member
        s.route("POST", "api/community/item/user/remove", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status != 2) return no("社团不存在");
            String actor = r.p("optionId");
            Member target = c.member(r.p("userId"));
            if (target == null) return no("该用户不是社团成员");
            if (same(actor, target.UserId)) {
                if (target.Role == 1) return no("社长不能退出社团");
            } else {
                int role = roleOf(c, actor);
                if (role != 1 && role != 2) return no("没有权限");
                if (target.Role == 1) return no("不能移除社长");
                if (role == 2 && target.Role != 3) return no("管理员只能移除普通成员");
            }
            c.Members.remove(target);
            return Server.ok("移除成功");
        });
        // the notice
        s.route("POST", "api/community/GongGao", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status != 2) return no("社团不存在");
            c.GongGao = r.p("GongGao", "").trim();
            return Server.ok("保存成功");
        });
        // apply to join
        s.route("POST", "api/community/item/user/apply", r -> {
            Community c = st.community(r.p("CommunityId"));
            String uid = r.p("UserId");
            if (user(uid) == null) return no("请先登录");
            if (c == null || c.Status != 2) return no("社团不存在或已解散");
            if (c.member(uid) != null) return no("你已经是社团成员");
            Apply a = c.apply(uid);
            if (a != null && a.Status == 2) return no("你的申请正在审核中");
            if (a != null) c.Applies.remove(a);
            a = new Apply();
            a.UserId = user(uid).Id;
            a.Year = r.p("Year", "");
            a.Name = r.p("Name", "");
            a.QQ = r.p("QQ", "");
            a.Reason = r.p("Reason", "");
            a.Time = State.now();
            c.Applies.add(a);
            return Server.ok("提交成功");
        });
        // why the user's founding application was refused
        s.route("GET", "api/community/new/refuse/msg", r -> {
            Community refused = null;
            for (Community c : st.Communities) {
                if (same(c.CreatorId, r.p("id")) && c.Status == 1) refused = c;
            }
            if (refused == null) return no("没有审核失败的申请");
            return Server.ok(nz(refused.RefuseReason));
        });
        // apply to found a union (it waits for review, AppyStatus 3)
        s.route("POST", "api/community/new", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("请先登录");
            String name = r.p("communityName", "").trim();
            if (name.isEmpty()) return no("请填写社团名称");
            if (appyStatus(u.Id) == 3) return no("你已有社团申请正在审核中");
            for (Community c : st.Communities) {
                if (c.Status != 5 && c.Status != 1 && c.CommunityName.equals(name)) return no("社团名称已存在");
            }
            if (r.file("img") == null) return no("请上传社团头像");
            Community c = new Community();
            c.Id = State.newId();
            c.CommunityName = name;
            c.CreatorId = u.Id;
            c.Intro = r.p("communitIntro", "");
            c.Type = r.i("Type", 1);
            c.SchoolName = c.Type == 2 ? r.p("schoolName", "") : "";
            c.Email = r.p("email", "");
            c.Address = r.p("address", "");
            c.Wechat = r.p("wechat", "");
            c.QQ = r.p("qq", "");
            c.Quantity = r.p("quantity", "");
            c.GongGao = r.p("gonggao", "");
            c.IntroduceName = r.p("introduceName", "");
            c.PresidentName = r.p("presidentName", "");
            c.Phone = r.p("phone", "");
            c.Teacher = r.p("teacher", "");
            c.Image = upload(r, "img");
            c.AddTime = State.now();
            c.Status = 3;
            int index = 10000;
            for (Community o : st.Communities) index = Math.max(index, o.Index);
            c.Index = index + 1;
            Member president = new Member();
            president.UserId = u.Id;
            president.Role = 1;
            president.Time = c.AddTime;
            c.Members.add(president);
            st.Communities.add(c);
            return Server.ok("提交成功，正在审核中");
        });
        // school names for the picker
        s.route("GET", "api/community/SchoolName", r -> {
            String q = r.p("Name", "").trim();
            List<String> names = new ArrayList<String>(st.Schools);
            for (Community c : st.Communities) {
                if (!nz(c.SchoolName).isEmpty() && !names.contains(c.SchoolName)) names.add(c.SchoolName);
            }
            List<Map<String, Object>> hits = new ArrayList<Map<String, Object>>();
            for (String n : names) {
                if (q.isEmpty() || containsText(n, q)) hits.add(Server.obj("Name", n));
            }
            return Server.ok(Server.obj("CommunitySchool", hits));
        });
        // the info page
        s.route("GET", "api/community/data", r -> {
            Community c = st.community(r.p("id"));
            if (c == null) return Server.fail(400, "社团不存在");
            return Server.ok(infoRow(c));
        });
        // a new avatar
        s.route("POST", "api/community/image", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status == 5) return no("社团不存在");
            if (r.file("url") == null) return no("请选择图片");
            c.Image = upload(r, "url");
            return Server.ok("修改成功");
        });
        // parsed as Campus_Detail_Info_Data, so Result is the updated info (or null on failure)
        s.route("POST", "api/community/name", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status == 5) return Server.fail(400, "社团不存在");
            String name = r.p("CommunityName", "").trim();
            if (name.isEmpty()) return Server.fail(400, "社团名称不能为空");
            for (Community o : st.Communities) {
                if (o != c && o.Status != 5 && o.Status != 1 && o.CommunityName.equals(name)) {
                    return Server.fail(400, "社团名称已存在");
                }
            }
            c.CommunityName = name;
            return Server.ok(infoRow(c), "修改成功");
        });
        s.route("POST", "api/community/Intro", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status == 5) return Server.fail(400, "社团不存在");
            c.Intro = r.p("CommunitIntro", "");
            return Server.ok(infoRow(c), "修改成功");
        });
        // members, with the viewer's role and whom the viewer follows
        s.route("GET", "api/community/users", r -> {
            Community c = st.community(r.p("id"));
            if (c == null) return Server.fail(400, "社团不存在");
            String viewer = r.p("userId");
            User v = user(viewer);
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Member m : State.page(membersByRole(c), r.i("pageIndex", 1), State.PAGE)) {
                User u = user(m.UserId);
                rows.add(Server.obj("UserRole", m.Role, "IsAuthentication", u != null && !nz(u.Certification).isEmpty(),
                        "Attention", v != null && State.containsIgnoreCase(v.Follows, m.UserId),
                        "FictionName", representativeWork(m.UserId), "UserId", m.UserId,
                        "AuthorName", userName(m.UserId), "AuthorImage", userImage(m.UserId)));
            }
            return Server.ok(Server.obj("Role", c.Status == 5 ? 0 : roleOf(c, viewer), "CommunityUserList", rows));
        });
        // the president makes or unmakes an admin
        s.route("POST", "api/community/item/user/role", r -> {
            Community c = st.community(r.p("communityId"));
            if (c == null || c.Status != 2) return no("社团不存在");
            if (roleOf(c, r.p("optionId")) != 1) return no("只有社长可以设置管理员");
            Member m = c.member(r.p("userId"));
            if (m == null) return no("该用户不是社团成员");
            int role = r.i("role", 0);
            if (m.Role == 1 || (role != 2 && role != 3)) return no("设置失败");
            m.Role = role;
            return Server.ok("设置成功");
        });
        // the members' works, optionally searched by name
        s.route("GET", "api/community/search/fictions", r -> {
            Community c = st.community(r.p("id"));
            if (c == null) return Server.fail(400, "社团不存在");
            String q = r.p("inputstring", "").trim();
            List<Book> hits = new ArrayList<Book>();
            for (Book b : booksOf(c)) {
                if (q.isEmpty() || containsText(b.Name, q) || containsText(userName(b.AuthorId), q)) hits.add(b);
            }
            Collections.sort(hits, new Comparator<Book>() {
                public int compare(Book a, Book b) {
                    return state.updateTime(b).compareTo(state.updateTime(a));
                }
            });
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Book b : State.page(hits, r.i("pageIndex", 1), State.PAGE)) rows.add(campusBookRow(b));
            return Server.ok(rows);
        });
        // waiting applications
        s.route("GET", "api/community/apply/user", r -> {
            Community c = st.community(r.p("id"));
            if (c == null) return Server.fail(400, "社团不存在");
            List<Apply> waiting = new ArrayList<Apply>();
            for (Apply a : c.Applies) {
                if (a.Status == 2) waiting.add(a);
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Apply a : State.page(waiting, r.i("pageIndex", 1), State.PAGE)) {
                rows.add(Server.obj("UserId", a.UserId, "CommunityId", c.Id, "UserImage", userImage(a.UserId),
                        "UserName", userName(a.UserId), "FictionName", representativeWork(a.UserId),
                        "Year", a.Year, "Name", a.Name, "QQ", a.QQ, "Reason", a.Reason));
            }
            return Server.ok(rows);
        });
        // accept or refuse
        s.route("POST", "api/community/item/user/pass", r -> {
            Community c = st.community(r.p("communityId"));
            Apply a = c == null ? null : c.apply(r.p("userId"));
            if (a == null || a.Status != 2 || c.Status != 2) return no("没有待审核的申请");
            c.Applies.remove(a);
            Member m = new Member();
            m.UserId = a.UserId;
            m.Role = 3;
            m.Time = State.now();
            c.Members.add(m);
            return Server.ok("已同意");
        });
        s.route("POST", "api/community/item/user/refuse", r -> {
            Community c = st.community(r.p("communityId"));
            Apply a = c == null ? null : c.apply(r.p("userId"));
            if (a == null || a.Status != 2) return no("没有待审核的申请");
            a.Status = 4;
            return Server.ok("已拒绝");
        });
    }

    // =========================================================================================================
    // B. mall, addresses, orders, WeChat pay
    // =========================================================================================================

    static final String[] PRODUCT_TYPES = {"", "卡片类", "实物类", "虚拟类"};

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    Map<String, Object> addressRow(Address a) {
        return Server.obj("Id", a.Id, "UserName", a.UserName, "Phone", a.Phone, "MailCode", a.MailCode,
                "ZfbAccount", a.ZfbAccount, "Province", a.Province, "City", a.City, "District", a.District,
                "Address", a.Address, "IsUse", a.IsUse);
    }

    /** Fills an address from the form of a new or edited address; a default one makes the user's others non-default. */
    void fillAddress(Address a, Req r) {
        a.UserName = r.p("UserName", "").trim();
        a.Phone = r.p("Phone", "").trim();
        a.MailCode = r.p("MailCode", "").trim();
        a.ZfbAccount = r.p("ZfbAccount", "").trim();
        a.Province = r.p("Province", "");
        a.City = r.p("City", "");
        a.District = r.p("District", "");
        a.Address = r.p("Address", "").trim();
        a.IsUse = r.i("IsUse", 0) == 1 ? 1 : 0;
        if (a.IsUse == 1) makeDefault(a);
    }

    void makeDefault(Address a) {
        for (Address o : st.addressesOf(a.UserId)) o.IsUse = o == a ? 1 : 0;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02X", x & 0xff));
        return b.toString();
    }

    String randomHex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    void mall() {
        // products of one kind
        s.route("GET", "api/shop/Product", r -> {
            int type = r.i("type", 0);
            List<Product> l = new ArrayList<Product>();
            for (Product p : st.Products) {
                if (type == 0 || p.Type == type) l.add(p);
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Product p : State.page(l, r.i("pageIndex", 1), State.PAGE)) {
                rows.add(Server.obj("ProductId", p.ProductId, "ProductName", p.ProductName,
                        "ProductPrice", p.ProductPrice, "ProductImage", s.url(p.ProductImage)));
            }
            return Server.ok(rows);
        });
        // one product, as a list
        s.route("GET", "api/shop/info", r -> {
            Product p = st.product(r.p("id"));
            if (p == null) return Server.fail(400, "商品不存在");
            List<Map<String, Object>> one = new ArrayList<Map<String, Object>>();
            one.add(Server.obj("ProductId", p.ProductId, "ProductName", p.ProductName,
                    "ProductImage", s.url(p.ProductImage), "ProductPrice", p.ProductPrice,
                    "PlatformPrice", p.PlatformPrice, "ProductType", PRODUCT_TYPES[p.Type]));
            return Server.ok(one);
        });
        // the default address; 120 when there is none
        s.route("GET", "api/shop/default", r -> {
            if (user(r.p("userid")) == null) return Server.fail(400, "请先登录");
            Address a = st.defaultAddress(r.p("userid"));
            if (a == null) return Server.fail(120, "没添加默认地址");
            return Server.ok(addressRow(a), "ok");
        });
        // the user's addresses
        s.route("GET", "api/shop/readtaddress", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Address a : State.page(st.addressesOf(nz(r.p("userid"))), r.i("pageIndex", 1), 20)) {
                rows.add(addressRow(a));
            }
            return Server.ok(rows);
        });
        // a new address; Result is its id
        s.route("POST", "api/shop/newaddress", r -> {
            User u = user(r.p("UserId"));
            if (u == null) return no("请先登录");
            Address a = new Address();
            a.Id = State.newId();
            a.UserId = u.Id;
            st.Addresses.add(a);
            fillAddress(a, r);
            return Server.ok(a.Id, "保存成功");
        });
        // edit an address
        s.route("POST", "api/shop/updateaddress", r -> {
            Address a = st.address(r.p("Id"));
            if (a == null) return no("地址不存在");
            fillAddress(a, r);
            return Server.ok(a.Id, "修改成功");
        });
        // make one address the default
        s.route("GET", "api/shop/updatedefaultaddress", r -> {
            Address a = st.address(r.p("id"));
            if (a == null || (r.p("userId") != null && !same(a.UserId, r.p("userId")))) return no("地址不存在");
            makeDefault(a);
            return Server.ok("设置默认地址成功");
        });
        // delete an address
        s.route("GET", "api/shop/deleteaddress", r -> {
            Address a = st.address(r.p("id"));
            if (a == null) return no("地址不存在");
            st.Addresses.remove(a);
            return Server.ok("删除成功");
        });
        // place an order; the total is the server's price times the count, Result the order number
        s.route("POST", "api/order/neworder", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("请先登录");
            Product p = st.productByName(r.p("Product"));
            if (p == null) return no("商品不存在");
            int n = r.i("Quantity", 0);
            if (n < 1 || n > 99) return no("购买数量有误");
            Address a = st.address(r.p("addressid"));
            if (a == null || !same(a.UserId, u.Id)) return no("请先添加收货地址");
            String payType = r.p("PayType", "直接购买");
            BigDecimal unit = new BigDecimal("平台购买".equals(payType) ? p.PlatformPrice : p.ProductPrice);
            Order o = new Order();
            o.OrderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", st.Orders.size() + 1);
            o.UserId = u.Id;
            o.ProductId = p.ProductId;
            o.Product = p.ProductName;
            o.ProductType = PRODUCT_TYPES[p.Type];
            o.PayType = payType;
            o.ProductPrice = yuan(unit);
            o.Quantity = n;
            o.TotalPrice = yuan(unit.multiply(new BigDecimal(n)));
            o.Message = r.p("Message", "");
            o.AddressId = a.Id;
            o.Time = State.now();
            st.Orders.add(o);
            return Server.ok(o.OrderNo, "ok");
        });
        // the fields the app hands to the WeChat SDK; the order stays unpaid (there is no pay callback)
        s.route("GET", "api/order/wxpay", r -> {
            Order o = st.order(r.p("TradeNo"));
            if (o == null) return Server.fail(400, "订单不存在");
            if (o.Status != 0) return Server.fail(400, "订单已支付");
            // The prepay id is made up here from the current time and random hex digits. In WeChat
            // Pay, a prepay id is issued by its unified-order API, which this stub never calls.
            o.PrepayId = "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomHex(18);
            String nonce = randomHex(32);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            Map<String, Object> pay = new LinkedHashMap<String, Object>();
            pay.put("appid", WX_APP_ID);
            pay.put("noncestr", nonce);
            pay.put("package", "Sign=WXPay");
            pay.put("partnerid", WX_PARTNER_ID);
            pay.put("prepayid", o.PrepayId);
            pay.put("timestamp", ts);
            StringBuilder toSign = new StringBuilder();
            for (Map.Entry<String, Object> e : pay.entrySet()) {
                toSign.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            pay.put("sign", md5(toSign + "key=" + WX_API_KEY));
            return Server.ok(pay, "ok");
        });
    }

    // =========================================================================================================
    // C. my profile and station mail
    // =========================================================================================================

    Map<String, Object> inboxRow(Mail m) {
        User sender = user(m.SendId);
        return Server.obj("Id", m.Id, "SendId", m.SendId, "SendName", sender == null ? nz(m.SendName) : sender.Name,
                "Title", m.Title, "Content", m.Content, "Time", m.Time, "MessageGener", m.MessageGener,
                "IsRead", m.IsRead);
    }

    void mine() {
        // profile edits (api/mine/home/info, which reads them back, is served by Part1Api)
        s.route("POST", "api/mine/home/image", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("用户不存在");
            if (r.file("FileImage") == null) return no("请选择图片");
            u.Image = upload(r, "FileImage");
            return Server.ok("修改成功");
        });
        s.route("POST", "api/mine/home/birthday", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("用户不存在");
            try {
                SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
                in.setLenient(false);
                Date d = in.parse(r.p("userBirthday", "").trim());
                u.Birthday = new SimpleDateFormat("yyyy-MM-dd").format(d);
            } catch (ParseException e) {
                return no("生日格式有误");
            }
            return Server.ok("修改成功");
        });
        s.route("POST", "api/mine/home/sign", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("用户不存在");
            u.Sign = r.p("userSign", "");
            return Server.ok("修改成功");
        });
        s.route("POST", "api/mine/home/name", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("用户不存在");
            String name = r.p("userName", "").trim();
            if (name.isEmpty()) return no("昵称不能为空");
            User other = state.userByName(name);
            if (other != null && other != u) return no("该昵称已被使用");
            u.Name = name;
            return Server.ok("修改成功");
        });
        s.route("POST", "api/mine/home/sex", r -> {
            User u = user(r.p("userId"));
            if (u == null) return no("用户不存在");
            String sex = r.p("userSex", "0");
            if (!sex.equals("1") && !sex.equals("3")) return no("请选择性别");
            u.Sex = sex;
            return Server.ok("修改成功");
        });
        // the personal page
        s.route("GET", "api/mine/home/Personal", r -> {
            User u = user(r.p("userId"));
            if (u == null) return Server.fail(400, "用户不存在");
            Profile p = st.profile(u.Id);
            int cards = 0;
            for (State.Card c : u.Cards) cards += c.Count;
            Address a = st.defaultAddress(u.Id);
            String address = a == null ? "" : a.Province + a.City + a.District + a.Address;
            return Server.ok(Server.obj("UUPoint", p.UUPoint, "MMPoint", p.MMPoint, "UUID", nz(u.UUID),
                    "UserName", nz(u.Name), "UserPhone", nz(u.Phone), "Lv", u.Lv, "UserMartial", nz(u.Martial),
                    "UserCardCount", cards, "UserEnergy", u.Energy, "UserMedalCount", p.MedalCount,
                    "UserAddress", address));
        });
        // inbox, newest first
        s.route("GET", "api/messsage/consignee", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            List<Mail> in = new ArrayList<Mail>();
            for (int i = st.Mails.size() - 1; i >= 0; i--) {
                if (same(st.Mails.get(i).ReceiveId, r.p("userId"))) in.add(st.Mails.get(i));
            }
            for (Mail m : State.page(in, r.i("pageIndex", 1), State.PAGE)) rows.add(inboxRow(m));
            return Server.ok(rows);
        });
        // outbox, newest first
        s.route("GET", "api/messsage/outbox", r -> {
            List<Mail> out = new ArrayList<Mail>();
            for (int i = st.Mails.size() - 1; i >= 0; i--) {
                if (same(st.Mails.get(i).SendId, r.p("userId"))) out.add(st.Mails.get(i));
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Mail m : State.page(out, r.i("pageIndex", 1), State.PAGE)) {
                User to = user(m.ReceiveId);
                rows.add(Server.obj("Id", m.Id, "ReceiveId", m.ReceiveId, "Title", m.Title, "Content", m.Content,
                        "SendTime", m.Time, "RecevieUserName", to == null ? nz(m.ReceiveName) : to.Name));
            }
            return Server.ok(rows);
        });
        // send (msgGener 3) or reply (4); lands in the receiver's inbox and the sender's outbox
        s.route("POST", "api/messsage/user/send", r -> {
            User from = user(r.p("userId"));
            if (from == null) return no("请先登录");
            User to = user(r.p("receiveId"));
            if (to == null) return no("收件人不存在");
            String title = r.p("title", "").trim();
            String content = r.p("content", "").trim();
            if (title.isEmpty()) return no("标题不能为空");
            if (content.isEmpty()) return no("内容不能为空");
            Mail m = new Mail();
            m.Id = State.newId();
            m.SendId = from.Id;
            m.SendName = from.Name;
            m.ReceiveId = to.Id;
            m.ReceiveName = to.Name;
            m.Title = title;
            m.Content = content;
            m.Time = State.now();
            m.MessageGener = r.i("msgGener", 3);
            st.Mails.add(m);
            return Server.ok(m.MessageGener == 4 ? "回复成功" : "发送成功");
        });
        // open an inbox message, which marks it read
        s.route("GET", "api/messsage/consignee/info", r -> {
            Mail m = st.mail(r.p("msgId"));
            if (m == null || !same(m.ReceiveId, r.p("userId"))) return Server.fail(400, "消息不存在");
            m.IsRead = true;
            return Server.ok(inboxRow(m));
        });
        // whom the user may write to: the users they follow, then their fans
        s.route("GET", "api/messsage/find/users", r -> {
            User me = user(r.p("userId"));
            List<User> people = new ArrayList<User>();
            if (me != null) {
                for (String id : me.Follows) {
                    User u = user(id);
                    if (u != null && u != me && !people.contains(u)) people.add(u);
                }
                for (User u : state.fansOf(me.Id)) {
                    if (u != me && !people.contains(u)) people.add(u);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (User u : State.page(people, r.i("pageIndex", 1), State.PAGE)) {
                rows.add(Server.obj("UserId", u.Id, "UserName", u.Name, "UserImage", s.url(u.Image)));
            }
            return Server.ok(rows);
        });
    }

    // =========================================================================================================
    // D. writing: authored books and chapters
    // =========================================================================================================

    /** 2 published, 4 waiting for its publish time, 3 draft */
    int sectionStatus(Chapter c) {
        if (!c.Draft) return 2;
        return st.Schedules.containsKey(c.Id) ? 4 : 3;
    }

    Chapter chapterOf(Book b, String sectionId) {
        if (b == null || sectionId == null) return null;
        for (Chapter c : b.Chapters) {
            if (c.Id.equalsIgnoreCase(sectionId)) return c;
        }
        return null;
    }

    void publish(Chapter c) {
        c.Draft = false;
        c.Time = State.now();
        st.Schedules.remove(c.Id);
    }

    /** The five signing conditions, computed from the book's published chapters and flags. */
    List<Map<String, Object>> signConditions(Book b) {
        List<Chapter> pub = state.published(b);
        int chars = State.characters(pub);
        String last = "";
        for (Chapter c : pub) {
            if (c.Time.compareTo(last) > 0) last = c.Time;
        }
        Date lastDate = Part2State.parseTime(last);
        boolean recent = lastDate != null
                && System.currentTimeMillis() - lastDate.getTime() <= SIGN_UPDATE_DAYS * 24L * 3600 * 1000;
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        l.add(Server.obj("Msg", "作品已发布字数达到" + SIGN_CHARACTERS + "字（当前" + chars + "字）",
                "Result", chars >= SIGN_CHARACTERS));
        l.add(Server.obj("Msg", "已发布章节不少于" + SIGN_CHAPTERS + "章（当前" + pub.size() + "章）",
                "Result", pub.size() >= SIGN_CHAPTERS));
        l.add(Server.obj("Msg", "作品设为公开", "Result", isPublic(b)));
        l.add(Server.obj("Msg", "作品状态为连载中", "Result", b.Status == 1));
        l.add(Server.obj("Msg", "最近" + SIGN_UPDATE_DAYS + "天内有更新", "Result", recent));
        return l;
    }

    static boolean allMet(List<Map<String, Object>> conditions) {
        for (Map<String, Object> m : conditions) {
            if (!Boolean.TRUE.equals(m.get("Result"))) return false;
        }
        return true;
    }

    /** The chapter title and text as sent by the chapter editor (names looked up leniently). */
    static String sectionName(Req r) {
        for (String k : new String[]{"sectionName", "title", "name"}) {
            if (r.p(k) != null) return r.p(k);
        }
        return null;
    }

    static String sectionContent(Req r) {
        for (String k : new String[]{"sectionContent", "content", "text"}) {
            if (r.p(k) != null) return r.p(k);
        }
        return null;
    }

    void removeBook(Book b) {
        state.Books.remove(b);
        for (Iterator<BookExtra> it = st.BookExtras.iterator(); it.hasNext(); ) {
            if (same(it.next().FictionId, b.Id)) it.remove();
        }
        for (Chapter c : b.Chapters) st.Schedules.remove(c.Id);
        for (Solicitation so : st.Solicitations) {
            for (Iterator<Entry> it = so.Entries.iterator(); it.hasNext(); ) {
                if (same(it.next().FictionId, b.Id)) it.remove();
            }
        }
        for (User u : state.Users) State.removeIgnoreCase(u.Shelf, b.Id);
        for (Iterator<State.ReadLog> it = state.ReadLogs.iterator(); it.hasNext(); ) {
            if (same(it.next().FictionId, b.Id)) it.remove();
        }
        for (Iterator<State.Banner> it = state.Banners.iterator(); it.hasNext(); ) {
            if (same(it.next().FictionId, b.Id)) it.remove();
        }
    }

    interface BookOp {
        Object on(Book b, Req r) throws Exception;
    }

    /** A route on one of the author's books (fictionId), with timed chapters brought up to date first. An unknown
     *  book answers with a null Result, which both Result_Data and the book models parse. */
    void bookRoute(String method, String path, final BookOp op) {
        s.route(method, path, r -> {
            st.publishDue(state);
            Book b = state.book(r.p("fictionId"));
            if (b == null) return Server.fail(400, "作品不存在");
            return op.on(b, r);
        });
    }

    void writing() {
        // create a book (Create_Book_Result_Data: Result is an object, so refusals use Server.fail)
        s.route("POST", "api/writing/fiction/new", r -> {
            User u = user(r.p("authorId"));
            if (u == null) return Server.fail(400, "请先登录");
            String name = r.p("fictionName", "").trim();
            if (name.isEmpty()) return Server.fail(400, "请填写作品名称");
            for (Book o : state.Books) {
                if (o.Name.equals(name)) return Server.fail(400, "作品名称已存在");
            }
            int cls = r.i("fictionClass", 0);
            if (state.category(cls) == null) return Server.fail(400, "请选择作品分类");
            Book b = new Book();
            b.Id = State.newId();
            b.Name = name;
            b.AuthorId = u.Id;
            b.ClassId = cls;
            b.Intro = r.p("intor", "");
            b.KeyWord = r.p("key", "");
            b.Status = 1;
            b.CreateTime = State.now();
            if (r.file("FileImage") != null) b.Image = upload(r, "FileImage");
            state.Books.add(b);
            st.extra(b.Id);
            return Server.ok(Server.obj("FictionId", b.Id), "创建成功");
        });
        // the book as its author edits it
        bookRoute("GET", "api/writing/fiction", (b, r) -> {
            BookExtra x = st.extra(b.Id);
            return Server.ok(Server.obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                    "Intro", nz(b.Intro), "Category", b.ClassId, "CategoryName", state.className(b.ClassId),
                    "FictionKey", nz(b.KeyWord), "IsPublish", x.IsPublish, "PublishName", x.IsPublish ? "公开" : "仅自己可见",
                    "FictionStatus", b.Status, "FictionStatusName", b.Status == 2 ? "已完结" : "连载中",
                    "Authentiction", x.Authentiction));
        });
        // the chapter list with each chapter's state; Count is the published chapters
        bookRoute("GET", "api/writing/fiction/section", (b, r) -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Chapter c : State.page(b.Chapters, r.i("pageIndex", 1), State.PAGE)) {
                rows.add(Server.obj("SectionId", c.Id, "SectionName", c.Title, "Character", c.Content.length(),
                        "SectionStatus", sectionStatus(c)));
            }
            return Server.ok(Server.obj("Count", state.published(b).size(), "SectionItem", rows));
        });
        // chapter editor (Write_BookActivity): a new chapter starts as a draft; Result is its id
        bookRoute("POST", "api/writing/fiction/section/new", (b, r) -> {
            if (b.Status == 2) return no("作品已完结，不能添加章节");
            String title = nz(sectionName(r)).trim();
            if (title.isEmpty()) return no("请填写章节名称");
            Chapter c = new Chapter();
            c.Id = State.newId();
            c.Title = title;
            c.Content = nz(sectionContent(r));
            c.Time = State.now();
            c.Draft = true;
            b.Chapters.add(c);
            return Server.ok(c.Id, "保存成功");
        });
        s.route("POST", "api/writing/fiction/section/change", r -> {
            Chapter c = state.chapter(r.p("sectionId"));
            if (c == null) return no("章节不存在");
            String title = sectionName(r);
            String content = sectionContent(r);
            if (title != null) {
                if (title.trim().isEmpty()) return no("请填写章节名称");
                c.Title = title.trim();
            }
            if (content != null) c.Content = content;
            return Server.ok(c.Id, "保存成功");
        });
        // one chapter's title and text
        s.route("GET", "api/writing/fiction/section/item", r -> {
            Chapter c = state.chapter(r.p("sectionid"));
            if (c == null) return Server.fail(400, "章节不存在");
            return Server.ok(Server.obj("SectionName", c.Title, "SectionContent", c.Content));
        });
        // publish now
        s.route("POST", "api/writing/fiction/section/publish", r -> {
            st.publishDue(state);
            Chapter c = state.chapter(r.p("sectionId"));
            if (c == null) return no("章节不存在");
            if (!c.Draft) return no("该章节已发布");
            publish(c);
            return Server.ok("发布成功");
        });
        // publish at a time (now or past publishes at once)
        s.route("POST", "api/writing/fiction/section/publish/time", r -> {
            st.publishDue(state);
            Book b = state.book(r.p("FictionId"));
            Chapter c = chapterOf(b, r.p("sectionId"));
            if (c == null) return no("章节不存在");
            if (r.p("UserId") != null && !same(r.p("UserId"), b.AuthorId)) return no("只能发布自己的作品");
            if (!c.Draft) return no("该章节已发布");
            Date at = Part2State.parseTime(r.p("PublishTime"));
            if (at == null) return no("发布时间有误");
            if (!at.after(new Date())) {
                publish(c);
            } else {
                st.Schedules.put(c.Id, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at));
            }
            return Server.ok("定时发布成功");
        });
        // delete a chapter
        bookRoute("POST", "api/writing/fiction/section/remove", (b, r) -> {
            Chapter c = chapterOf(b, r.p("sectionId"));
            if (c == null) return no("章节不存在");
            b.Chapters.remove(c);
            st.Schedules.remove(c.Id);
            return Server.ok("删除成功");
        });
        // the author's 代表作 (one at most)
        bookRoute("POST", "api/writing/fiction/at", (b, r) -> {
            if (r.p("userId") != null && !same(r.p("userId"), b.AuthorId)) return no("只能设置自己的作品");
            boolean on = Boolean.parseBoolean(r.p("q", "false").trim());
            if (on) {
                for (Book o : state.booksOf(b.AuthorId)) st.extra(o.Id).Authentiction = false;
            }
            st.extra(b.Id).Authentiction = on;
            return Server.ok(on ? "已设为代表作" : "已取消代表作");
        });
        // delete the book
        bookRoute("POST", "api/writing/fiction/remove", (b, r) -> {
            if (!same(r.p("authorId"), b.AuthorId)) return no("只能删除自己的作品");
            removeBook(b);
            return Server.ok("删除成功");
        });
        // cover, name, intro, visibility, state
        bookRoute("POST", "api/writing/fiction/image", (b, r) -> {
            if (r.file("FileImage") == null) return no("请选择图片");
            b.Image = upload(r, "FileImage");
            return Server.ok("修改成功");
        });
        bookRoute("POST", "api/writing/fiction/name", (b, r) -> {
            String name = r.p("fictionName", "").trim();
            if (name.isEmpty()) return no("作品名称不能为空");
            for (Book o : state.Books) {
                if (o != b && o.Name.equals(name)) return no("作品名称已存在");
            }
            b.Name = name;
            return Server.ok("修改成功");
        });
        bookRoute("POST", "api/writing/fiction/intro", (b, r) -> {
            String intro = r.p("intro", "").trim();
            if (intro.isEmpty()) return no("简介不能为空");
            b.Intro = intro;
            return Server.ok("修改成功");
        });
        bookRoute("POST", "api/writing/fiction/attribute", (b, r) -> {
            st.extra(b.Id).IsPublish = Boolean.parseBoolean(r.p("q", "true").trim());
            return Server.ok("修改成功");
        });
        bookRoute("POST", "api/writing/fiction/status", (b, r) -> {
            b.Status = b.Status == 2 ? 1 : 2;
            return Server.ok(b.Status == 2 ? "已完结" : "连载中");
        });
        // category and custom tags
        bookRoute("POST", "api/writing/fiction/label", (b, r) -> {
            int cls = r.i("category", 0);
            if (state.category(cls) == null) return no("请选择作品分类");
            b.ClassId = cls;
            b.KeyWord = r.p("key", "");
            return Server.ok("修改成功");
        });
        // signing state and the conditions, from the book's real counts
        bookRoute("GET", "api/writing/fiction/sign", (b, r) -> {
            List<Map<String, Object>> conditions = signConditions(b);
            return Server.ok(Server.obj("FictionApplyStatus", st.extra(b.Id).ApplyStatus, "SignType", b.Sign ? 1 : 2,
                    "IsSatisfy", allMet(conditions), "Msg", conditions));
        });
        // apply for signing (under review afterwards)
        bookRoute("POST", "api/writing/fiction/applysign", (b, r) -> {
            if (!same(r.p("authorId"), b.AuthorId)) return no("只能为自己的作品申请签约");
            if (b.Sign) return no("作品已签约");
            BookExtra x = st.extra(b.Id);
            if (x.ApplyStatus == 1) return no("签约申请正在审核中");
            if (!allMet(signConditions(b))) return no("作品还不满足签约条件");
            x.ApplyStatus = 1;
            x.RefuseReason = "";
            return Server.ok("申请成功");
        });
        // why signing was refused
        bookRoute("GET", "api/writing/fiction/sign/msg", (b, r) -> {
            BookExtra x = st.extra(b.Id);
            if (x.ApplyStatus != 3) return no("没有签约失败的记录");
            return Server.ok(nz(x.RefuseReason));
        });
    }

    // =========================================================================================================
    // E. essay solicitations
    // =========================================================================================================

    /** The entries whose books still exist, by clicks, the most first. */
    List<Book> ranking(Solicitation so) {
        List<Book> l = new ArrayList<Book>();
        for (Entry e : so.Entries) {
            Book b = state.book(e.FictionId);
            if (b != null) l.add(b);
        }
        Collections.sort(l, new Comparator<Book>() {
            public int compare(Book a, Book b) {
                return b.Click - a.Click;
            }
        });
        return l;
    }

    List<Map<String, Object>> rankRows(List<Book> ranked, int pageIndex, int size) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        int index = (Math.max(pageIndex, 1) - 1) * size;
        for (Book b : State.page(ranked, pageIndex, size)) {
            index++;
            rows.add(Server.obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                    "AuthorName", userName(b.AuthorId), "ClickCount", b.Click, "Index", index));
        }
        return rows;
    }

    void essays() {
        // H5b: the solicitation list on the writing tab
        s.route("GET", "api/writing/Solicitation", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Solicitation so : State.page(st.Solicitations, r.i("pageIndex", 1), State.PAGE)) {
                List<Book> ranked = ranking(so);
                int clicks = 0;
                for (Book b : ranked) clicks += b.Click;
                rows.add(Server.obj("Id", so.Id, "Status", so.Status, "FileImage", s.url(so.FileImage),
                        "Title", so.Title, "Intro", so.Intro, "FictionCount", ranked.size(), "ClickCount", clicks,
                        "StatusName", so.StatusName));
            }
            return Server.ok(rows);
        });
        // detail, with the viewer's own entry and the top of the ranking
        s.route("GET", "api/writing/solicitation/infofic", r -> {
            Solicitation so = st.solicitation(r.p("id"));
            if (so == null) return Server.fail(400, "征文不存在");
            Entry mine = so.entryOf(r.p("userId"));
            Book mineBook = mine == null ? null : state.book(mine.FictionId);
            return Server.ok(Server.obj("Id", so.Id, "Title", so.Title, "Intro", so.Intro,
                    "StatusName", so.StatusName, "FileImage", s.url(so.FileImage), "Status", so.Status,
                    "IsTg", mineBook == null ? 0 : 1, "FictionId", mineBook == null ? "" : mineBook.Id,
                    "FictionName", mineBook == null ? "" : mineBook.Name, "FictionList", rankRows(ranking(so), 1, 5)));
        });
        // prize winners
        s.route("GET", "api/writing/solicitation/prize/fiction", r -> {
            Solicitation so = st.solicitation(r.p("solicitationId"));
            if (so == null) return Server.fail(400, "征文不存在");
            List<Map<String, Object>> levels = new ArrayList<Map<String, Object>>();
            for (Prize p : so.Prizes) {
                List<Map<String, Object>> books = new ArrayList<Map<String, Object>>();
                for (String id : p.FictionIds) {
                    Book b = state.book(id);
                    if (b == null) continue;
                    books.add(Server.obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                            "AuthorName", userName(b.AuthorId), "ClickCount", b.Click, "Level", p.Level));
                }
                levels.add(Server.obj("Level", p.Level, "LevelName", p.LevelName, "SolicitationBookPrizeList", books));
            }
            return Server.ok(levels);
        });
        // withdraw the user's entry
        s.route("POST", "api/writing/solicitation/bookexit", r -> {
            Solicitation so = st.solicitation(r.p("solicitationId"));
            if (so == null) return no("征文不存在");
            if (so.Status != 1) return no("征文已截止，不能退出");
            Entry e = so.entryOf(r.p("userId"));
            if (e == null || !same(e.FictionId, r.p("id"))) return no("没有找到该投稿");
            so.Entries.remove(e);
            return Server.ok("退出成功");
        });
        // the user's books that may be submitted
        s.route("GET", "api/writing/solicitation/Tgfiction", r -> {
            Solicitation so = st.solicitation(r.p("SolicitationId"));
            if (so == null) return Server.fail(400, "征文不存在");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            String uid = r.p("userId");
            if (user(uid) != null) {
                for (Book b : state.booksOf(uid)) {
                    boolean entered = false;
                    for (Entry e : so.Entries) entered |= same(e.FictionId, b.Id);
                    if (!entered) rows.add(Server.obj("FictionId", b.Id, "Name", b.Name, "Flag", false));
                }
            }
            return Server.ok(rows);
        });
        // submit one book (one entry per user)
        s.route("POST", "api/writing/solicitation/bookadd", r -> {
            Solicitation so = st.solicitation(r.p("solicitationId"));
            if (so == null) return no("征文不存在");
            if (so.Status != 1) return no("征文已截止");
            User u = user(r.p("userId"));
            if (u == null) return no("请先登录");
            Book b = state.book(r.p("fictionId"));
            if (b == null || !same(b.AuthorId, u.Id)) return no("只能投稿自己的作品");
            if (so.entryOf(u.Id) != null) return no("每次征文只能投稿一部作品");
            Entry e = new Entry();
            e.FictionId = b.Id;
            e.UserId = u.Id;
            e.Time = State.now();
            so.Entries.add(e);
            return Server.ok("投稿成功");
        });
        // the popularity ranking
        s.route("GET", "api/writing/solicitation/fiction", r -> {
            Solicitation so = st.solicitation(r.p("SolicitationId"));
            if (so == null) return Server.fail(400, "征文不存在");
            return Server.ok(rankRows(ranking(so), r.i("pageIndex", 1), State.PAGE));
        });
        // the rules
        s.route("GET", "api/writing/solicitation/info/config", r -> {
            Solicitation so = st.solicitation(r.p("solicitationId"));
            if (so == null) return Server.fail(400, "征文不存在");
            List<Map<String, Object>> rules = new ArrayList<Map<String, Object>>();
            for (Config c : so.Rules) rules.add(Server.obj("ConfigName", c.ConfigName, "ConfigContent", c.ConfigContent));
            return Server.ok(Server.obj("FileImage", s.url(so.FileImage), "Title", so.Title,
                    "StatusName", so.StatusName, "Intro", so.Intro, "SolicitationConfigList", rules));
        });
    }
}
