// Part of the stand-in for the app's own server (which can't be had): the endpoints of accounts, home,
// search, classes, rankings, bookcase, book detail/reading/catalog, comments and author pages, answered from State.
package backend;

import backend.State.Book;
import backend.State.Category;
import backend.State.Chapter;
import backend.State.Comment;
import backend.State.Leave;
import backend.State.ReadLog;
import backend.State.Reply;
import backend.State.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static backend.Server.fail;
import static backend.Server.obj;
import static backend.Server.ok;

public class Part1Api {

    static final String PARTNER = "YOUR_PARTNER_ID";
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final String SIGN_SALT = "YOUR_SIGN_SALT";

    private static final Random RANDOM = new Random();

    public static void register(final Server s) {
        final State st = s.state;

        // ---- accounts -----------------------------------------------------------------------------------

        s.route("GET", "api/user/verification", r -> {
            String phone = r.p("phone");
            if (!isMobile(phone)) return fail(400, "手机号格式错误");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.Codes.put(phone, code);
            System.out.println("[backend] 短信验证码 -> " + phone + ": " + code);
            return ok("", "验证码已发送");
        });

        s.route("POST", "api/user/login", r -> {
            if (!signed(r, SIGN_KEY, "account", "password")) return fail(401, "签名错误");
            User u = st.userByName(r.p("account"));
            if (u == null || u.Password == null || u.Password.isEmpty() || !u.Password.equals(r.p("password"))) {
                return fail(400, "用户名或密码错误");
            }
            return ok(u.Id, "登录成功");
        });

        s.route("POST", "api/user/login/phone", r -> {
            if (!signed(r, SIGN_KEY, "code", "phone")) return fail(401, "签名错误");
            String phone = r.p("phone");
            if (!isMobile(phone)) return fail(400, "手机号格式错误");
            String code = st.Codes.get(phone);
            if (code == null || !code.equals(r.p("code"))) return fail(400, "验证码错误");
            st.Codes.remove(phone);
            User u = st.userByPhone(phone);
            if (u == null) {
                u = newUser("用户" + phone.substring(phone.length() - 4), "", phone);
                st.Users.add(u);
            }
            return ok(u.Id, "登录成功");
        });

        s.route("POST", "api/user/register", r -> {
            if (!signed(r, SIGN_SALT, "account", "code", "password", "phone")) return fail(401, "签名错误");
            String name = r.p("account", "").trim();
            String phone = r.p("phone");
            String pwd = r.p("password", "");
            if (name.isEmpty() || name.length() > 12) return fail(400, "用户名须为1-12个字");
            if (!isMobile(phone)) return fail(400, "手机号格式错误");
            if (r.p("code", "").isEmpty()) return fail(400, "请输入验证码");
            if (pwd.length() < 6 || pwd.length() > 12) return fail(400, "密码须为6-12位");
            if (st.userByName(name) != null) return fail(400, "用户名已存在");
            if (st.userByPhone(phone) != null) return fail(400, "该手机号已注册");
            User u = newUser(name, pwd, phone);
            st.Users.add(u);
            return ok(u.Id, "注册成功");
        });

        s.route("POST", "api/user/updatePwd", r -> {
            if (!signed(r, SIGN_KEY, "Code", "NewPassword", "Phone", "UserName")) return fail(401, "签名错误");
            User u = st.userByName(r.p("UserName"));
            String pwd = r.p("NewPassword", "");
            if (u == null) return fail(400, "用户不存在");
            if (u.Phone == null || !u.Phone.equals(r.p("Phone"))) return fail(400, "用户名与手机号不匹配");
            if (pwd.length() < 6 || pwd.length() > 12) return fail(400, "密码须为6-12位");
            u.Password = pwd;
            return ok("", "密码修改成功");
        });

        // ---- public actions -----------------------------------------------------------------------------

        s.route("GET", "api/Version", r -> obj("StatusCode", 200, "Message", "ok",
                "Version", st.Version.Version, "Url", s.url(st.Version.Url), "Time", st.Version.Time));

        s.route("POST", "api/report/obj", r -> {
            if (st.user(r.p("OptionId")) == null) return fail(400, "请先登录");
            String type = r.p("ObjType", "");
            String id = r.p("ObjId");
            boolean found = "5".equals(type) ? st.book(id) != null
                    : "1".equals(type) && (st.comment(id) != null || st.leave(id) != null);
            if (!found) return fail(400, "举报的内容不存在");
            State.Report rep = new State.Report();
            rep.ObjType = type;
            rep.ObjId = id;
            rep.ObjClass = r.p("ObjClass");
            rep.UserId = r.p("UserId");
            rep.OptionId = r.p("OptionId");
            rep.Time = State.now();
            st.Reports.add(rep);
            System.out.println("[backend] 举报: type=" + type + " obj=" + id + " reason=" + rep.ObjClass);
            return ok("", "举报成功");
        });

        s.route("POST", "api/bookrack/item/addorremove", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            Book b = st.book(r.p("fictionId"));
            if (b == null) return fail(400, "作品不存在");
            if (State.removeIgnoreCase(u.Shelf, b.Id)) return ok("0", "已移出书架");
            u.Shelf.add(0, b.Id);
            return ok("1", "已加入书架");
        });

        s.route("POST", "api/friend/AttentionUser", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            User t = st.user(r.p("AppentionId"));
            if (t == null) return fail(400, "用户不存在");
            if (t == u) return fail(400, "不能关注自己");
            if (State.removeIgnoreCase(u.Follows, t.Id)) return ok("取消关注成功", "ok");
            u.Follows.add(t.Id);
            return ok("关注成功", "ok");
        });

        // ---- home ---------------------------------------------------------------------------------------

        s.route("GET", "api/home/SysMessage", r -> {
            List<Object> l = new ArrayList<Object>();
            for (String m : st.SysMessages) l.add(obj("Title", m));
            return ok(l);
        });

        s.route("GET", "api/home/CirFic", r -> {
            List<Object> l = new ArrayList<Object>();
            for (State.Banner b : st.Banners) {
                if (st.book(b.FictionId) != null) l.add(obj("FictionImage", s.url(b.Image), "FictionId", b.FictionId));
            }
            return ok(l);
        });

        s.route("GET", "api/home/recommend/ficRank", r -> {
            List<Book> byCollect = sorted(st.Books, b -> -st.collectCount(b));
            List<Book> byReward = sorted(st.Books, b -> -b.Reward);
            List<Object> collect = new ArrayList<Object>();
            List<Object> dashang = new ArrayList<Object>();
            for (int i = 0; i < 3 && i < st.Books.size(); i++) {
                Book b = byCollect.get(i);
                collect.add(boardBook(s, b, st.collectCount(b) + "收藏", i + 1));
                Book d = byReward.get(i);
                dashang.add(boardBook(s, d, d.Reward + "T币", i + 1));
            }
            List<Object> mawang = new ArrayList<Object>();
            List<User> coders = writers(st, "");
            for (int i = 0; i < 3 && i < coders.size(); i++) {
                User u = coders.get(i);
                mawang.add(obj("UserId", u.Id, "UserName", u.Name, "Unit", words(st, u, "") + "字", "Index", i + 1,
                        "HeadImage", s.url(u.Image), "UUID", u.UUID, "Energy", "" + u.Energy, "Lv", u.Lv));
            }
            List<Object> tuhao = new ArrayList<Object>();
            List<User> rich = richUsers(st);
            for (int i = 0; i < 3 && i < rich.size(); i++) {
                User u = rich.get(i);
                tuhao.add(obj("UserId", u.Id, "UserName", u.Name, "Signature", u.Sign, "Unit", u.Gold + "T币",
                        "Index", i + 1, "HeadImage", s.url(u.Image)));
            }
            List<Object> classes = new ArrayList<Object>();
            for (Integer id : st.HomeClasses) {
                List<Object> books = new ArrayList<Object>();
                for (Book b : st.Books) {
                    if (b.ClassId == id && !st.published(b).isEmpty()) {
                        books.add(obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image)));
                    }
                }
                classes.add(obj("ClassId", id, "ClassName", st.className(id), "FictionList", books));
            }
            return ok(obj("Collect", collect, "DaShang", dashang, "MaWang", mawang, "TuHao", tuhao,
                    "FictionClassItem", classes));
        });

        s.route("GET", "api/search/hotdefault", r -> ok(st.HotSearch.isEmpty() ? "" : st.HotSearch.get(0)));

        s.route("POST", "api/home/UserPreferFic", r -> {
            User u = st.user(r.p("Id"));
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                if (u == null || u.Prefer.isEmpty() || u.Prefer.contains(b.ClassId)) l.add(b);
            }
            l = sorted(l, b -> -b.Click);
            List<Object> out = new ArrayList<Object>();
            for (Book b : State.page(l, r.i("PageIndex", 1), State.PAGE)) {
                out.add(obj("FictionId", b.Id, "FictionName", b.Name, "AuthorName", authorName(st, b),
                        "FictionStatusName", statusName(b), "FictionImage", s.url(b.Image)));
            }
            return ok(out);
        });

        s.route("GET", "api/Gener/getAllGener", r -> {
            User u = st.user(r.p("userId"));
            List<Object> groups = new ArrayList<Object>();
            for (int g = 0; g < 2; g++) {
                List<Object> items = new ArrayList<Object>();
                for (Category c : st.Categories) {
                    if (c.Group == g) {
                        items.add(obj("Id", c.Id, "ClassName", c.ClassName, "IsCheck", u != null && u.Prefer.contains(c.Id)));
                    }
                }
                groups.add(obj("Item", items));
            }
            return ok(groups);
        });

        s.route("POST", "api/home/UserPreferSet", r -> {
            User u = st.user(r.p("Id"));
            if (u == null) return fail(400, "请先登录");
            List<Integer> prefer = new ArrayList<Integer>();
            for (String k : r.p("KeyClass", "").split(",")) {
                try {
                    int id = Integer.parseInt(k.trim());
                    if (st.category(id) != null && !prefer.contains(id)) prefer.add(id);
                } catch (NumberFormatException ignored) {
                    // not a class id
                }
            }
            if (prefer.isEmpty()) return fail(400, "请至少选择一个分类");
            u.Prefer = prefer;
            return ok("", "ok");
        });

        s.route("GET", "api/mine/home/info", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "用户不存在");
            return ok(obj("UserImage", s.url(u.Image), "UserName", u.Name, "UserSign", u.Sign,
                    "UserFansCount", st.fansOf(u.Id).size(), "UserAttentionCount", u.Follows.size(),
                    "UserSex", u.Sex, "UserBirthday", u.Birthday));
        });

        s.route("GET", "api/writing", r -> {
            User u = st.user(r.p("authorid"));
            if (u == null) return fail(400, "请先登录");
            int complete = 0;
            int notComplete = 0;
            List<Object> items = new ArrayList<Object>();
            for (Book b : st.booksOf(u.Id)) {
                if (b.Status == 2) complete++;
                else notComplete++;
                List<Chapter> pub = st.published(b);
                items.add(obj("FictionId", b.Id, "FictionName", b.Name, "CategoryName", st.className(b.ClassId),
                        "Reader", "" + st.readerCount(b), "Collect", "" + st.collectCount(b),
                        "Character", "" + State.characters(pub), "Publish", pub.size(),
                        "NotPublish", b.Chapters.size() - pub.size(), "FictionImage", s.url(b.Image)));
            }
            return ok(obj("Complete", complete, "NotComplete", notComplete, "Item", items));
        });

        // ---- search -------------------------------------------------------------------------------------

        s.route("GET", "api/search/hotsearch", r -> {
            List<Object> l = new ArrayList<Object>();
            for (String h : st.HotSearch) l.add(obj("HotName", h));
            return ok(l);
        });

        s.route("GET", "api/search", r -> {
            String key = decodeFully(r.p("inputText", "")).trim().toLowerCase(Locale.ROOT);
            int page = r.i("pageIndex", 1);
            List<Book> books = new ArrayList<Book>();
            List<User> users = new ArrayList<User>();
            if (!key.isEmpty()) {
                for (Book b : visible(st)) {
                    if (b.Name.toLowerCase(Locale.ROOT).contains(key)
                            || authorName(st, b).toLowerCase(Locale.ROOT).contains(key)) books.add(b);
                }
                for (User u : st.Users) {
                    if (u.Name.toLowerCase(Locale.ROOT).contains(key)) users.add(u);
                }
            }
            List<Object> fl = new ArrayList<Object>();
            for (Book b : State.page(books, page, State.PAGE)) {
                fl.add(obj("FictionId", b.Id, "FictionName", b.Name, "AuthorName", authorName(st, b),
                        "Reader", st.readerCount(b), "EvalauteIndex", st.commentCount(b), "Collect", st.collectCount(b),
                        "Image", s.url(b.Image)));
            }
            List<Object> ul = new ArrayList<Object>();
            for (User u : State.page(users, page, State.PAGE)) {
                ul.add(obj("UserId", u.Id, "AuthorName", u.Name, "AuthorImage", s.url(u.Image)));
            }
            return ok(obj("Fiction", fl, "User", ul));
        });

        // ---- classes / rankings / recommend -------------------------------------------------------------

        s.route("GET", "api/Gener/getAllClass", r -> {
            List<Object> groups = new ArrayList<Object>();
            for (int g = 0; g < 2; g++) {
                List<Object> items = new ArrayList<Object>();
                for (Category c : st.Categories) {
                    if (c.Group == g) items.add(obj("Id", c.Id, "ClassName", c.ClassName));
                }
                groups.add(obj("Item", items));
            }
            return ok(groups);
        });

        s.route("GET", "api/gener/fiction", r -> {
            int gener = r.i("gener", 0);
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                if (b.ClassId == gener) l.add(b);
            }
            String order = r.p("orderby", "0");
            if ("1".equals(order)) {
                l = sorted(l, b -> -b.Click);                                   // 最热
            } else if ("2".equals(order)) {
                l = sorted(l, b -> (b.Sign ? -100000 : 0) - b.Praises.size());  // 精选: signed, then praised
            } else if ("3".equals(order)) {
                Collections.sort(l, newestFirst(st));                           // 最新
            }
            List<Object> out = new ArrayList<Object>();
            for (Book b : State.page(l, r.i("pageIndex", 1), State.PAGE)) {
                out.add(obj("FictionId", b.Id, "FictionName", b.Name, "AuthorName", authorName(st, b),
                        "Reader", st.readerCount(b), "FictionImage", s.url(b.Image), "Sign", b.Sign));
            }
            return ok(out);
        });

        s.route("GET", "api/gener/fictionlist", r -> {
            int gener = r.i("gener", 0);
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                if (b.ClassId == gener) l.add(b);
            }
            Collections.sort(l, newestFirst(st));
            List<Object> groups = new ArrayList<Object>();
            String day = null;
            List<Object> current = null;
            for (Book b : State.page(l, r.i("PageIndex", 1), State.PAGE)) {
                String d = st.updateTime(b).substring(0, 10);
                if (!d.equals(day)) {
                    day = d;
                    current = new ArrayList<Object>();
                    groups.add(obj("DataTime", d, "FictionList", current));
                }
                current.add(obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                        "AuthorName", authorName(st, b)));
            }
            return ok(groups);
        });

        s.route("GET", "api/ranking/fic", r -> {
            int type = r.i("type", 1);
            String since = since(st, r.i("flag", 3));
            int page = r.i("pageIndex", 1);
            List<Object> out = new ArrayList<Object>();
            if (type == 6 || type == 8) {
                List<User> l = type == 6 ? richUsers(st) : writers(st, since);
                int index = (page - 1) * State.PAGE;
                for (User u : State.page(l, page, State.PAGE)) {
                    index++;
                    String unit = type == 6 ? u.Gold + "T币" : words(st, u, since) + "字";
                    // 土豪榜 rows carry the user in the book fields (FictionId = user id), 码王榜 rows in the user fields
                    out.add(obj("FictionId", u.Id, "FictionName", "", "AuthorName", u.Name, "Unit", unit,
                            "FictionImage", s.url(u.Image), "ReadCount", "", "ClassName", "", "IsSign", "0",
                            "UserId", u.Id, "UserName", u.Name, "Index", index, "HeadImage", s.url(u.Image),
                            "Energy", "" + u.Energy, "Lv", u.Lv, "UUID", u.UUID));
                }
                return ok(out);
            }
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                // 完本榜 lists every finished book whatever the period (they are no longer updated)
                if (type == 5 ? b.Status == 2 : st.updateTime(b).compareTo(since) >= 0) l.add(b);
            }
            if (type == 7) l = sorted(l, b -> -b.Reward);           // 打赏榜
            else if (type == 5) l = sorted(l, b -> -b.Click);       // 完本榜
            else l = sorted(l, b -> -st.collectCount(b));           // 收藏榜
            int index = (page - 1) * State.PAGE;
            for (Book b : State.page(l, page, State.PAGE)) {
                index++;
                String unit = type == 7 ? b.Reward + "T币" : st.collectCount(b) + "收藏";
                User a = st.user(b.AuthorId);
                out.add(obj("FictionId", b.Id, "FictionName", b.Name, "AuthorName", authorName(st, b), "Unit", unit,
                        "FictionImage", s.url(b.Image), "ReadCount", "" + b.Click, "ClassName", st.className(b.ClassId),
                        "IsSign", b.Sign ? "1" : "0", "UserId", b.AuthorId, "UserName", authorName(st, b), "Index", index,
                        "HeadImage", a == null ? "" : s.url(a.Image), "Energy", a == null ? "0" : "" + a.Energy,
                        "Lv", a == null ? 0 : a.Lv, "UUID", a == null ? "" : a.UUID));
            }
            return ok(out);
        });

        s.route("GET", "api/fiction/topone", r -> {
            // 超精华: signed books, the most praised first
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                if (b.Sign) l.add(b);
            }
            l = sorted(l, b -> -b.Praises.size());
            return ok(recommendRows(s, st.user(r.p("userId")), l, r.i("pageIndex", 1)));
        });

        s.route("GET", "api/fiction/toptwo", r -> {
            // 推荐: all / finished / serialising books, the most clicked first
            int status = r.i("status", 3);
            List<Book> l = new ArrayList<Book>();
            for (Book b : visible(st)) {
                if (status == 3 || (status == 2 && b.Status == 2) || (status == 1 && b.Status == 1)) l.add(b);
            }
            l = sorted(l, b -> -b.Click);
            return ok(recommendRows(s, st.user(r.p("userId")), l, r.i("pageIndex", 1)));
        });

        // ---- bookcase -----------------------------------------------------------------------------------

        s.route("GET", "api/bookrack/readlog", r -> {
            User u = st.user(r.p("userid"));
            List<Object> out = new ArrayList<Object>();
            if (u == null) return ok(out);
            List<ReadLog> logs = new ArrayList<ReadLog>();
            for (ReadLog l : st.ReadLogs) {
                if (l.UserId.equalsIgnoreCase(u.Id) && st.book(l.FictionId) != null) logs.add(l);
            }
            Collections.sort(logs, (a, b) -> b.Time.compareTo(a.Time));
            for (ReadLog l : State.page(logs, r.i("pageIndex", 1), State.PAGE)) {
                out.add(caseRow(s, st.book(l.FictionId), l));
            }
            return ok(out);
        });

        s.route("GET", "api/bookrack/item", r -> {
            User u = st.user(r.p("userid"));
            List<Object> out = new ArrayList<Object>();
            if (u == null) return ok(out);
            List<Book> l = new ArrayList<Book>();
            for (String id : u.Shelf) {
                if (st.book(id) != null) l.add(st.book(id));
            }
            for (Book b : State.page(l, r.i("pageIndex", 1), State.PAGE)) {
                out.add(caseRow(s, b, st.readLog(u.Id, b.Id)));
            }
            return ok(out);
        });

        s.route("POST", "api/bookrack/readlog/remove", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            // 书架两个标签页长按删除都调这个接口，所以同时移除阅读记录和收藏
            ReadLog l = st.readLog(u.Id, r.p("fictionId", ""));
            boolean shelved = State.removeIgnoreCase(u.Shelf, r.p("fictionId", ""));
            if (l == null && !shelved) return fail(400, "书架上没有该作品");
            st.ReadLogs.remove(l);
            return ok("", "移除成功");
        });

        // ---- book detail / reading / catalog -------------------------------------------------------------

        s.route("GET", "api/fiction/info", r -> {
            Book b = st.book(r.p("id"));
            if (b == null) return fail(400, "作品不存在");
            User viewer = st.user(r.p("userId"));
            User a = st.user(b.AuthorId);
            b.Click++;
            List<Chapter> pub = st.published(b);
            ReadLog log = viewer == null ? null : st.readLog(viewer.Id, b.Id);
            List<Object> similar = new ArrayList<Object>();
            List<Book> others = new ArrayList<Book>();
            for (Book o : visible(st)) {
                if (o != b && o.ClassId == b.ClassId) others.add(o);
            }
            for (Book o : visible(st)) {
                if (o != b && o.ClassId != b.ClassId) others.add(o);
            }
            for (int i = 0; i < 3 && i < others.size(); i++) {
                Book o = others.get(i);
                similar.add(obj("FictionId", o.Id, "FictionName", o.Name, "FictionImage", s.url(o.Image),
                        "AuthorName", authorName(st, o)));
            }
            return ok(obj("FictionId", b.Id, "AuthorId", b.AuthorId, "FictionName", b.Name,
                    "Reader", st.readerCount(b), "Character", State.characters(pub), "UpdateTime", st.updateTime(b),
                    "FictionImage", s.url(b.Image), "UUID", a == null ? "" : a.UUID,
                    "UserImage", a == null ? "" : s.url(a.Image), "AuthorName", authorName(st, b),
                    "SerialNumber", pub.size(), "Lv", a == null ? 0 : a.Lv, "Click", b.Click,
                    "Collect", st.collectCount(b), "Foucs", a == null ? 0 : st.fansOf(a.Id).size(), "Share", b.Share,
                    "Intro", b.Intro, "KeyWord", b.KeyWord, "SectionIndex", log == null ? 0 : sectionIndex(st, b, log.SectionId),
                    "EvalauteIndex", st.commentCount(b), "BookStatusName", statusName(b),
                    "PraiseCount", b.Praises.size(),
                    "IsPraise", viewer != null && State.containsIgnoreCase(b.Praises, viewer.Id) ? 1 : 0,
                    "IsCollect", isCollect(viewer, b), "FictionList", similar));
        });

        s.route("POST", "api/fiction/praise", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            Book b = st.book(r.p("fictionId"));
            if (b == null) return fail(400, "作品不存在");
            if (State.removeIgnoreCase(b.Praises, u.Id)) return ok("" + b.Praises.size(), "已取消点赞");
            b.Praises.add(u.Id);
            return ok("" + b.Praises.size(), "点赞成功");
        });

        s.route("GET", "api/fiction/section/content/read", r -> {
            Book b = st.book(r.p("fictionId"));
            if (b == null) return fail(400, "作品不存在");
            List<Chapter> pub = st.published(b);
            if (pub.isEmpty()) return fail(400, "该作品还没有发布章节");
            User u = st.user(r.p("userId"));
            ReadLog log = u == null ? null : st.readLog(u.Id, b.Id);
            Chapter c = pub.get(0);
            int offset = 0;
            if (log != null && sectionIndex(st, b, log.SectionId) > 0) {
                c = st.chapter(log.SectionId);
                offset = log.TextLength;
            }
            return ok(chapterResult(st, b, c, offset, isCollect(u, b)));
        });

        s.route("GET", "api/fiction/section/content", r -> {
            Chapter c = st.chapter(r.p("sectionId"));
            Book b = st.bookOfChapter(r.p("sectionId"));
            if (c == null || c.Draft) return fail(400, "章节不存在");
            User u = st.user(r.p("userId"));
            b.Click++;
            int offset = 0;
            if (u != null) {
                if (!State.containsIgnoreCase(u.Read, c.Id)) u.Read.add(c.Id);
                ReadLog log = st.readLog(u.Id, b.Id);
                if (log == null) {
                    log = new ReadLog();
                    log.UserId = u.Id;
                    log.FictionId = b.Id;
                    st.ReadLogs.add(log);
                } else if (c.Id.equalsIgnoreCase(log.SectionId)) {
                    offset = log.TextLength;
                }
                if (!c.Id.equalsIgnoreCase(log.SectionId)) {
                    log.SectionId = c.Id;
                    log.TextLength = 0;
                }
                log.Time = State.now();
            }
            return ok(chapterResult(st, b, c, offset, isCollect(u, b)));
        });

        s.route("POST", "api/author/fiction/position", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "未登录，不保存阅读进度");
            Book b = st.book(r.p("fictionId"));
            Chapter c = st.chapter(r.p("sectionId"));
            if (b == null || c == null || st.bookOfChapter(c.Id) != b) return fail(400, "章节不存在");
            ReadLog log = st.readLog(u.Id, b.Id);
            if (log == null) {
                log = new ReadLog();
                log.UserId = u.Id;
                log.FictionId = b.Id;
                st.ReadLogs.add(log);
            }
            log.SectionId = c.Id;
            log.TextLength = Math.max(0, r.i("textLength", 0));
            log.Time = State.now();
            return ok("", "ok");
        });

        s.route("GET", "api/fiction/section/item", r -> {
            Book b = st.book(r.p("id"));
            if (b == null) return fail(400, "作品不存在");
            User u = st.user(r.p("userId"));
            List<Object> out = new ArrayList<Object>();
            for (Chapter c : State.page(st.published(b), r.i("pageIndex", 1), State.PAGE)) {
                out.add(obj("SectionId", c.Id, "SectionName", c.Title, "CharacterCount", c.Content.length(),
                        "IsRead", u != null && State.containsIgnoreCase(u.Read, c.Id) ? 1 : 0));
            }
            return ok(out);
        });

        // ---- comments -----------------------------------------------------------------------------------

        s.route("GET", "api/evaluate/item", r -> {
            Book b = st.book(r.p("fictionId"));
            if (b == null) return fail(400, "作品不存在");
            List<Comment> l = new ArrayList<Comment>();
            for (Comment c : st.Comments) {
                if (c.BookId.equalsIgnoreCase(b.Id)) l.add(c);
            }
            Collections.sort(l, (x, y) -> y.Time.compareTo(x.Time));
            if ("2".equals(r.p("flag"))) l = sorted(l, c -> -c.Applauds.size());   // 最热 (stable: newest within ties)
            return ok(commentRows(s, st.user(r.p("userId")), l, r.i("pageIndex", 1)));
        });

        s.route("GET", "api/evaluate/item/section", r -> {
            String section = r.p("sectionId", "");
            List<Comment> l = new ArrayList<Comment>();
            for (Comment c : st.Comments) {
                if (!section.isEmpty() && c.SectionId.equalsIgnoreCase(section)) l.add(c);
            }
            Collections.sort(l, (x, y) -> y.Time.compareTo(x.Time));
            return ok(commentRows(s, st.user(r.p("userId")), l, r.i("pageIndex", 1)));
        });

        s.route("POST", "api/evaluate/new", r -> {
            User u = st.user(r.p("UserId"));
            if (u == null) return fail(400, "请先登录");
            Book b = st.book(r.p("FictionId"));
            if (b == null) return fail(400, "作品不存在");
            String content = r.p("content", "").trim();
            if (content.isEmpty()) return fail(400, "评论内容不能为空");
            String section = r.p("SectionId", "");
            if (!section.isEmpty() && st.bookOfChapter(section) != b) return fail(400, "章节不存在");
            Comment c = new Comment();
            c.Id = State.newId();
            c.BookId = b.Id;
            c.SectionId = section.isEmpty() ? "" : st.chapter(section).Id;
            c.UserId = u.Id;
            c.Content = content;
            c.Time = State.now();
            st.Comments.add(0, c);
            return ok(c.Id, "评论成功");
        });

        s.route("GET", "api/evaluate/iteminfo", r -> {
            Comment c = st.comment(r.p("id"));
            if (c == null) return fail(400, "评论不存在");
            User viewer = st.user(r.p("userId"));
            User a = st.user(c.UserId);
            List<Object> applauds = new ArrayList<Object>();
            for (String id : c.Applauds) {
                User x = st.user(id);
                if (x != null) applauds.add(obj("UserId", x.Id, "UserHeadImage", s.url(x.Image)));
            }
            Book b = st.book(c.BookId);
            return ok(obj("AuthorId", c.UserId, "AuthorHeadImage", a == null ? "" : s.url(a.Image),
                    "AuthorName", a == null ? "" : a.Name, "PublishTime", c.Time, "Content", c.Content,
                    "Applaud", c.Applauds.size(),
                    "IsApplaud", viewer != null && State.containsIgnoreCase(c.Applauds, viewer.Id) ? 1 : 0,
                    "Reply", c.Replies.size(), "SectionIndex", b == null ? 0 : sectionIndex(st, b, c.SectionId),
                    "SectionName", sectionName(st, c.SectionId), "PostClass", c.SectionId.isEmpty() ? 1 : 2,
                    "ApplaudItem", applauds));
        });

        s.route("GET", "api/evaluate/item/reply", r -> {
            Comment c = st.comment(r.p("id"));
            if (c == null) return fail(400, "评论不存在");
            return ok(replyRows(st, c.Replies, r.i("pageIndex", 1)));
        });

        s.route("POST", "api/evaluate/reply", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            Comment c = st.comment(r.p("postId"));
            if (c == null) return fail(400, "评论不存在");
            String content = r.p("content", "").trim();
            if (content.isEmpty()) return fail(400, "回复内容不能为空");
            c.Replies.add(newReply(st, u, r.p("replyId"), content));
            return ok("", "回复成功");
        });

        s.route("POST", "api/evaluate/applaud", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            Comment c = st.comment(r.p("postId"));
            if (c == null) return fail(400, "评论不存在");
            if (State.removeIgnoreCase(c.Applauds, u.Id)) return ok("" + c.Applauds.size(), "已取消点赞");
            c.Applauds.add(u.Id);
            return ok("" + c.Applauds.size(), "点赞成功");
        });

        // ---- author pages -------------------------------------------------------------------------------

        s.route("GET", "api/author/info", r -> {
            User a = st.user(r.p("id"));
            if (a == null) return fail(400, "用户不存在");
            User viewer = st.user(r.p("userId"));
            int leaves = 0;
            for (Leave l : st.Leaves) {
                if (l.OwnerId.equalsIgnoreCase(a.Id)) leaves++;
            }
            List<Object> books = new ArrayList<Object>();
            for (Book b : State.page(st.booksOf(a.Id), r.i("pageIndex", 1), State.PAGE)) books.add(authorBook(s, b));
            return ok(obj("AuthorId", a.Id, "AuthorName", a.Name, "UUID", a.UUID, "lv", a.Lv,
                    "Vlevel", a.Certification.isEmpty() ? 0 : 1, "Energy", a.Energy, "Martial", a.Martial, "Moral", a.Moral,
                    "AuthotImage", s.url(a.Image), "FansCount", st.fansOf(a.Id).size(), "AttentionCount", a.Follows.size(),
                    "LeaveCount", leaves, "FictionCount", st.booksOf(a.Id).size(), "FirendCount", dynamics(s, a).size(),
                    "IsFirend", viewer != null && State.containsIgnoreCase(viewer.Follows, a.Id) ? 1 : 0,
                    "FictionItem", books));
        });

        s.route("GET", "api/author/fiction", r -> {
            User a = st.user(r.p("id"));
            if (a == null) return fail(400, "用户不存在");
            List<Object> out = new ArrayList<Object>();
            for (Book b : State.page(st.booksOf(a.Id), r.i("pageIndex", 1), State.PAGE)) out.add(authorBook(s, b));
            return ok(out);
        });

        s.route("GET", "api/author/condition", r -> {
            User a = st.user(r.p("id"));
            if (a == null) return fail(400, "用户不存在");
            return ok(State.page(dynamics(s, a), r.i("pageIndex", 1), State.PAGE));
        });

        Handler fans = r -> {
            User a = st.user(r.p("authorId"));
            if (a == null) return fail(400, "用户不存在");
            User viewer = st.user(r.p("userId"));
            List<User> l = new ArrayList<User>();
            if (r.path.toLowerCase(Locale.ROOT).endsWith("fans")) {
                l = st.fansOf(a.Id);
            } else {
                for (String id : a.Follows) {
                    if (st.user(id) != null) l.add(st.user(id));
                }
            }
            List<Object> out = new ArrayList<Object>();
            for (User u : State.page(l, r.i("pageIndex", 1), State.PAGE)) {
                out.add(obj("FansId", u.Id, "FansName", u.Name, "UserImage", s.url(u.Image),
                        "Attention", viewer != null && State.containsIgnoreCase(viewer.Follows, u.Id),
                        "AuthenticationName", u.Certification));
            }
            return ok(out);
        };
        s.route("GET", "api/author/fans", fans);
        s.route("GET", "api/author/firends", fans);

        s.route("GET", "api/author/info/comm", r -> {
            User a = st.user(r.p("anthorId"));
            if (a == null) return fail(400, "用户不存在");
            String sex = "1".equals(a.Sex) ? "男" : "3".equals(a.Sex) ? "女" : "保密";
            return ok(obj("NickName", a.Name, "SexName", sex, "Birthday", a.Birthday, "Signature", a.Sign,
                    "Certification", a.Certification, "CommunityList", st.communitiesOf.apply(a.Id)));
        });

        s.route("GET", "api/author/leave", r -> {
            User owner = st.user(r.p("userId"));
            if (owner == null) return fail(400, "用户不存在");
            List<Leave> l = new ArrayList<Leave>();
            for (Leave x : st.Leaves) {
                if (x.OwnerId.equalsIgnoreCase(owner.Id)) l.add(x);
            }
            Collections.sort(l, (x, y) -> y.Time.compareTo(x.Time));
            List<Object> out = new ArrayList<Object>();
            for (Leave x : State.page(l, r.i("pageIndex", 1), State.PAGE)) {
                User p = st.user(x.UserId);
                out.add(obj("Id", x.Id, "UserImage", p == null ? "" : s.url(p.Image), "AuthorName", p == null ? "" : p.Name,
                        "LeaveTime", x.Time, "Content", x.Content, "ReplyCount", x.Replies.size()));
            }
            return ok(out);
        });

        s.route("GET", "api/author/leave/info", r -> {
            Leave x = st.leave(r.p("leaveId"));
            if (x == null) return fail(400, "留言不存在");
            User p = st.user(x.UserId);
            return ok(obj("AuthorId", x.UserId, "UserImage", p == null ? "" : s.url(p.Image),
                    "AuthorName", p == null ? "" : p.Name, "LeaveTime", x.Time, "Content", x.Content,
                    "ReplyCount", x.Replies.size(), "ReplyList", replyRows(st, x.Replies, r.i("pageIndex", 1))));
        });

        s.route("POST", "api/author/leave/reply", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "请先登录");
            Leave x = st.leave(r.p("leaveId"));
            if (x == null) return fail(400, "留言不存在");
            String content = r.p("content", "").trim();
            if (content.isEmpty()) return fail(400, "回复内容不能为空");
            x.Replies.add(newReply(st, u, r.p("replyId"), content));
            return ok("", "回复成功");
        });

        s.route("POST", "api/author/leave/new", r -> {
            User owner = st.user(r.p("userId"));
            if (owner == null) return fail(400, "用户不存在");
            User poster = st.user(r.p("leaveUserId"));
            if (poster == null) return fail(400, "请先登录");
            String content = r.p("content", "").trim();
            if (content.isEmpty()) return fail(400, "留言内容不能为空");
            Leave x = new Leave();
            x.Id = State.newId();
            x.OwnerId = owner.Id;
            x.UserId = poster.Id;
            x.Content = content;
            x.Time = State.now();
            st.Leaves.add(0, x);
            return ok(x.Id, "留言成功");
        });

        s.route("GET", "api/author/info/card", r -> {
            User u = st.user(r.p("userId"));
            if (u == null) return fail(400, "用户不存在");
            List<Object> out = new ArrayList<Object>();
            for (State.Card c : State.page(u.Cards, r.i("pageIndex", 1), State.PAGE)) {
                out.add(obj("CardImage", s.url(c.Image), "CardName", c.Name, "CardCount", c.Count));
            }
            return ok(out);
        });
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    interface Key<T> {
        int of(T t);
    }

    /** A copy of the list sorted by key (ascending, stable). */
    static <T> List<T> sorted(List<T> l, final Key<T> key) {
        List<T> c = new ArrayList<T>(l);
        Collections.sort(c, new Comparator<T>() {
            public int compare(T a, T b) {
                return Integer.compare(key.of(a), key.of(b));
            }
        });
        return c;
    }

    static Comparator<Book> newestFirst(final State st) {
        return (a, b) -> st.updateTime(b).compareTo(st.updateTime(a));
    }

    /** books readers can see: the public ones with at least one published chapter */
    static List<Book> visible(State st) {
        List<Book> l = new ArrayList<Book>();
        for (Book b : st.Books) {
            if (!st.published(b).isEmpty() && st.isPublic.test(b)) l.add(b);
        }
        return l;
    }

    static String authorName(State st, Book b) {
        User a = st.user(b.AuthorId);
        return a == null ? "" : a.Name;
    }

    static String statusName(Book b) {
        return b.Status == 2 ? "已完本" : "连载中";
    }

    static int isCollect(User u, Book b) {
        return u != null && State.containsIgnoreCase(u.Shelf, b.Id) ? 1 : 0;
    }

    /** 1-based position of the section among the book's published chapters, 0 if not there */
    static int sectionIndex(State st, Book b, String sectionId) {
        List<Chapter> pub = st.published(b);
        for (int i = 0; i < pub.size(); i++) {
            if (pub.get(i).Id.equalsIgnoreCase(sectionId)) return i + 1;
        }
        return 0;
    }

    static String sectionName(State st, String sectionId) {
        if (sectionId == null || sectionId.isEmpty()) return "";
        Chapter c = st.chapter(sectionId);
        return c == null ? "" : c.Title;
    }

    /** tags shown on a book: its class (red) and its keywords (blue), at most 4 */
    static List<Object> keys(State st, Book b) {
        List<Object> l = new ArrayList<Object>();
        l.add(obj("name", st.className(b.ClassId), "type", 2));
        for (String k : b.KeyWord.split(",")) {
            if (!k.trim().isEmpty() && l.size() < 4) l.add(obj("name", k.trim(), "type", 1));
        }
        return l;
    }

    static Map<String, Object> boardBook(Server s, Book b, String unity, int index) {
        return obj("FictionId", b.Id, "FictionName", b.Name, "Unity", unity, "Index", index,
                "HeadImage", s.url(b.Image), "Intro", b.Intro, "AuthorName", authorName(s.state, b), "Keys", keys(s.state, b));
    }

    static List<Object> recommendRows(Server s, User u, List<Book> l, int page) {
        List<Object> out = new ArrayList<Object>();
        int index = (page - 1) * State.PAGE;
        for (Book b : State.page(l, page, State.PAGE)) {
            index++;
            out.add(obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                    "AuthorName", authorName(s.state, b), "CharacterCount", "" + State.characters(s.state.published(b)),
                    "ClickCount", "" + b.Click, "IsCollect", "" + isCollect(u, b), "Index", index, "Keys", keys(s.state, b)));
        }
        return out;
    }

    static Map<String, Object> caseRow(Server s, Book b, ReadLog log) {
        State st = s.state;
        User a = st.user(b.AuthorId);
        return obj("FictionId", b.Id, "FictionName", b.Name, "FictionImage", s.url(b.Image),
                "UserImage", a == null ? "" : s.url(a.Image), "AuthorName", authorName(st, b),
                "CollectCount", "" + st.collectCount(b), "PostCount", "" + st.commentCount(b), "ReadCount", "" + b.Click,
                "BookStatusName", statusName(b), "SectionIndex", log == null ? 0 : sectionIndex(st, b, log.SectionId),
                "SectionTotalCount", st.published(b).size(), "BookStatus", b.Status, "ClassName", st.className(b.ClassId));
    }

    static Map<String, Object> chapterResult(State st, Book b, Chapter c, int offset, int isCollect) {
        List<Chapter> pub = st.published(b);
        int i = pub.indexOf(c);
        return obj("FictionId", b.Id, "SectionId", c.Id, "ReadTextLength", offset, "Title", c.Title,
                "AuthorId", b.AuthorId, "Content", c.Content, "SectionIndex", i + 1,
                "Pre", i > 0 ? pub.get(i - 1).Id : State.ZERO,
                "Next", i + 1 < pub.size() ? pub.get(i + 1).Id : State.ZERO, "IsCollect", isCollect);
    }

    static List<Object> commentRows(Server s, User viewer, List<Comment> l, int page) {
        State st = s.state;
        List<Object> out = new ArrayList<Object>();
        for (Comment c : State.page(l, page, State.PAGE)) {
            User a = st.user(c.UserId);
            Book b = st.book(c.BookId);
            out.add(obj("Id", c.Id, "AuthorName", a == null ? "" : a.Name, "UserHeadImage", a == null ? "" : s.url(a.Image),
                    "Time", c.Time, "Reply", c.Replies.size(), "Applaud", c.Applauds.size(), "Content", c.Content,
                    "SectionName", sectionName(st, c.SectionId),
                    "IsApplaud", viewer != null && State.containsIgnoreCase(c.Applauds, viewer.Id) ? 1 : 0,
                    "SectionIndex", b == null ? 0 : sectionIndex(st, b, c.SectionId), "PostClass", c.SectionId.isEmpty() ? 1 : 2));
        }
        return out;
    }

    /** replies in the order they were written */
    static List<Object> replyRows(State st, List<Reply> replies, int page) {
        List<Object> out = new ArrayList<Object>();
        for (Reply x : State.page(replies, page, State.PAGE)) {
            User u = st.user(x.UserId);
            User to = State.ZERO.equals(x.ReplyId) ? null : st.user(x.ReplyId);
            out.add(obj("UserId", x.UserId, "AuthorName", u == null ? "" : u.Name,
                    "ReplyId", to == null ? State.ZERO : to.Id, "ReplyName", to == null ? "" : to.Name,
                    "Content", x.Content, "Time", x.Time));
        }
        return out;
    }

    static Reply newReply(State st, User u, String replyId, String content) {
        Reply x = new Reply();
        x.Id = State.newId();
        x.UserId = u.Id;
        User to = st.user(replyId);
        x.ReplyId = to == null ? State.ZERO : to.Id;
        x.Content = content;
        x.Time = State.now();
        return x;
    }

    static Map<String, Object> authorBook(Server s, Book b) {
        State st = s.state;
        return obj("FictionId", b.Id, "FictionName", b.Name, "FictiomImage", s.url(b.Image), "UpdateTime", st.updateTime(b),
                "ReadCount", b.Click, "PostCount", st.commentCount(b), "CollectCount", st.collectCount(b));
    }

    /** An author's activity, newest first: new books (1), chapter updates (2), finished books (4). */
    static List<Map<String, Object>> dynamics(Server s, User a) {
        State st = s.state;
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        for (Book b : st.booksOf(a.Id)) {
            List<Chapter> pub = st.published(b);
            if (pub.isEmpty()) continue;
            l.add(dynamic(s, a, b, null, 1, b.CreateTime, "发布了新作品《" + b.Name + "》", b.Intro));
            for (Chapter c : pub) {
                l.add(dynamic(s, a, b, c, 2, c.Time, "更新了《" + b.Name + "》", c.Title));
            }
            if (b.Status == 2) {
                l.add(dynamic(s, a, b, null, 4, st.updateTime(b), "完结了作品《" + b.Name + "》", b.Intro));
            }
        }
        Collections.sort(l, (x, y) -> ((String) y.get("AddTime")).compareTo((String) x.get("AddTime")));
        for (int i = 0; i < l.size(); i++) l.get(i).put("Number", i + 1);
        return l;
    }

    static Map<String, Object> dynamic(Server s, User a, Book b, Chapter c, int gener, String time, String title,
                                       String content) {
        State st = s.state;
        String excerpt = c == null ? "" : c.Content.length() > 60 ? c.Content.substring(0, 60) + "…" : c.Content;
        Map<String, Object> fiction = obj("FictionId", b.Id, "FictionName", b.Name, "ReadCount", "" + b.Click,
                "PostCount", "" + st.commentCount(b), "CollectCount", "" + st.collectCount(b),
                "FictiomImage", s.url(b.Image), "AuthorName", a.Name, "SectionName", c == null ? "" : c.Title,
                "SectionContent", excerpt);
        return obj("Content", content, "Id", c == null ? b.Id + (gener == 4 ? "-end" : "") : c.Id, "UserId", a.Id,
                "Title", title, "FictionId", b.Id, "FictionSectionId", c == null ? "" : c.Id,
                "UserImage", s.url(a.Image), "AuthorName", a.Name, "AddTime", time, "Number", 0,
                "ActionGener", gener, "Fiction", fiction);
    }

    /** start of the ranking window: flag 1 = the last 7 days, 2 = 30 days, else all; counted back from the newest
     *  publication in the data */
    static String since(State st, int flag) {
        if (flag != 1 && flag != 2) return "";
        String newest = "";
        for (Book b : st.Books) {
            String t = st.updateTime(b);
            if (t.compareTo(newest) > 0) newest = t;
        }
        if (newest.isEmpty()) return "";
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long t = f.parse(newest).getTime() - (flag == 1 ? 7L : 30L) * 24 * 3600 * 1000;
            return f.format(new java.util.Date(t));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** characters the user published since the given time (yyyy-MM-dd HH:mm:ss, "" = ever) */
    static int words(State st, User u, String since) {
        int n = 0;
        for (Book b : st.booksOf(u.Id)) {
            for (Chapter c : st.published(b)) {
                if (c.Time.compareTo(since) >= 0) n += c.Content.length();
            }
        }
        return n;
    }

    /** 码王榜: users who published since the time, most characters first */
    static List<User> writers(final State st, final String since) {
        List<User> l = new ArrayList<User>();
        for (User u : st.Users) {
            if (words(st, u, since) > 0) l.add(u);
        }
        return sorted(l, u -> -words(st, u, since));
    }

    /** 土豪榜: users who gave rewards, most first */
    static List<User> richUsers(State st) {
        List<User> l = new ArrayList<User>();
        for (User u : st.Users) {
            if (u.Gold > 0) l.add(u);
        }
        return sorted(l, u -> -u.Gold);
    }

    static User newUser(String name, String password, String phone) {
        User u = new User();
        u.Id = State.newId();
        u.Name = name;
        u.Password = password;
        u.Phone = phone;
        u.UUID = "" + (100000 + RANDOM.nextInt(900000));
        u.RegTime = State.now();
        return u;
    }

    static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The request's sign must be MD5("partner=P&k1=v1&k2=v2…" + salt) over the given keys, as the app signs it. */
    static boolean signed(Req r, String salt, String... keys) throws Exception {
        if (!PARTNER.equals(r.p("partner"))) return false;
        StringBuilder sb = new StringBuilder("partner=").append(PARTNER);
        for (String k : keys) {
            sb.append('&').append(k).append('=').append(r.p(k, ""));
        }
        sb.append(salt);
        byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte x : d) hex.append(String.format("%02x", x & 0xff));
        return hex.toString().equalsIgnoreCase(r.p("sign", ""));
    }

    /** The app URL-encodes the keyword itself before sending, so decode until nothing changes. */
    static String decodeFully(String s) {
        for (int i = 0; i < 3 && s.contains("%"); i++) {
            try {
                String d = URLDecoder.decode(s, "UTF-8");
                if (d.equals(s)) break;
                s = d;
            } catch (Exception e) {
                break;
            }
        }
        return s;
    }
}
