// Part of the stand-in for the app's own server (which can't be had): its data (accounts, books and chapters,
// categories, comments, message boards, shelves, follows…), loaded from /seed.json and kept in memory.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public class State {

    public static final String ZERO = "00000000-0000-0000-0000-000000000000";

    public static class Category {
        public int Id;
        public String ClassName;
        /** 0 = 男频 (鲜肉想看), 1 = 女频 (萝莉爱追) */
        public int Group;
    }

    public static class Card {
        public String Name;
        public String Image;
        public int Count;
    }

    public static class User {
        public String Id;
        public String Name;
        public String Password;
        public String Phone;
        public String Image = "";
        public String Sign = "";
        /** "1" 男, "3" 女, "0" unset */
        public String Sex = "0";
        public String Birthday = "";
        public String UUID = "";
        public int Lv = 1;
        public int Energy;
        public String Martial = "";
        public String Moral = "";
        public String Certification = "";
        /** T-coins this user has given as rewards (土豪榜) */
        public int Gold;
        public String RegTime = "";
        /** preferred category ids (订阅) */
        public List<Integer> Prefer = new ArrayList<Integer>();
        /** ids of the users this user follows */
        public List<String> Follows = new ArrayList<String>();
        /** bookshelf (收藏), newest first */
        public List<String> Shelf = new ArrayList<String>();
        /** section ids this user has opened */
        public List<String> Read = new ArrayList<String>();
        public List<Card> Cards = new ArrayList<Card>();
    }

    public static class Chapter {
        public String Id;
        public String Title;
        public String Content = "";
        public String Time = "";
        /** not yet published (a draft in the writing area); readers never see drafts */
        public boolean Draft;
    }

    public static class Book {
        public String Id;
        public String Name;
        public String AuthorId;
        public int ClassId;
        public String Image = "";
        public String Intro = "";
        /** comma-separated tags */
        public String KeyWord = "";
        /** 1 连载中, 2 完本 */
        public int Status = 1;
        public boolean Sign;
        public String CreateTime = "";
        public int Click;
        public int Share;
        /** T-coins given to this book (打赏榜) */
        public int Reward;
        public List<Chapter> Chapters = new ArrayList<Chapter>();
        /** users who praised (点赞) the book */
        public List<String> Praises = new ArrayList<String>();
    }

    public static class Reply {
        public String Id;
        public String UserId;
        /** the user replied to, or ZERO for a plain reply */
        public String ReplyId = ZERO;
        public String Content;
        public String Time;
    }

    /** A comment (书评) on a book ("SectionId" empty) or on one chapter. */
    public static class Comment {
        public String Id;
        public String BookId;
        public String SectionId = "";
        public String UserId;
        public String Content;
        public String Time;
        public List<String> Applauds = new ArrayList<String>();
        public List<Reply> Replies = new ArrayList<Reply>();
    }

    /** A message (留言) left on a user's board. */
    public static class Leave {
        public String Id;
        public String OwnerId;
        public String UserId;
        public String Content;
        public String Time;
        public List<Reply> Replies = new ArrayList<Reply>();
    }

    /** Where a user stopped reading a book (阅读记录). */
    public static class ReadLog {
        public String UserId;
        public String FictionId;
        public String SectionId;
        public int TextLength;
        public String Time;
    }

    public static class Report {
        public String ObjType;
        public String ObjId;
        public String ObjClass;
        public String UserId;
        public String OptionId;
        public String Time;
    }

    public static class Banner {
        public String FictionId;
        public String Image;
    }

    public static class Version {
        public String Version;
        public String Url;
        public String Time;
    }

    /** the whole seed file, for other parts that read their own top-level keys */
    public JsonObject seed;

    public List<Category> Categories = new ArrayList<Category>();
    public List<User> Users = new ArrayList<User>();
    public List<Book> Books = new ArrayList<Book>();
    public List<Comment> Comments = new ArrayList<Comment>();
    public List<Leave> Leaves = new ArrayList<Leave>();
    public List<ReadLog> ReadLogs = new ArrayList<ReadLog>();
    public List<Report> Reports = new ArrayList<Report>();
    public List<Banner> Banners = new ArrayList<Banner>();
    public List<String> SysMessages = new ArrayList<String>();
    public List<String> HotSearch = new ArrayList<String>();
    /** the three categories of the home page's class strips (玄幻, 言情, 武侠) */
    public List<Integer> HomeClasses = new ArrayList<Integer>();
    public Version Version = new Version();
    /** verification codes sent, by phone number */
    public Map<String, String> Codes = new HashMap<String, String>();

    /** The communities a user belongs to (for the author profile); the community part may replace this. */
    public transient Function<String, List<Map<String, Object>>> communitiesOf =
            new Function<String, List<Map<String, Object>>>() {
                public List<Map<String, Object>> apply(String userId) {
                    return new ArrayList<Map<String, Object>>();
                }
            };

    /** Whether readers may see a book (公开 or 仅自己可见); the writing part replaces this. */
    public transient Predicate<Book> isPublic = b -> true;

    public static State load() {
        InputStream in = State.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        State s = Server.GSON.fromJson(seed, State.class);
        s.seed = seed;
        return s;
    }

    // ---- lookups -------------------------------------------------------------------------------------------

    public User user(String id) {
        if (id == null) return null;
        for (User u : Users) {
            if (u.Id.equalsIgnoreCase(id)) return u;
        }
        return null;
    }

    public User userByName(String name) {
        if (name == null) return null;
        for (User u : Users) {
            if (name.equals(u.Name)) return u;
        }
        return null;
    }

    public User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : Users) {
            if (phone.equals(u.Phone)) return u;
        }
        return null;
    }

    public Book book(String id) {
        if (id == null) return null;
        for (Book b : Books) {
            if (b.Id.equalsIgnoreCase(id)) return b;
        }
        return null;
    }

    /** The book that holds the chapter, or null. */
    public Book bookOfChapter(String sectionId) {
        if (sectionId == null) return null;
        for (Book b : Books) {
            for (Chapter c : b.Chapters) {
                if (c.Id.equalsIgnoreCase(sectionId)) return b;
            }
        }
        return null;
    }

    public Chapter chapter(String sectionId) {
        Book b = bookOfChapter(sectionId);
        if (b == null) return null;
        for (Chapter c : b.Chapters) {
            if (c.Id.equalsIgnoreCase(sectionId)) return c;
        }
        return null;
    }

    /** The chapters readers see (drafts left out), in order. */
    public List<Chapter> published(Book b) {
        List<Chapter> l = new ArrayList<Chapter>();
        for (Chapter c : b.Chapters) {
            if (!c.Draft) l.add(c);
        }
        return l;
    }

    public Category category(int id) {
        for (Category c : Categories) {
            if (c.Id == id) return c;
        }
        return null;
    }

    public String className(int id) {
        Category c = category(id);
        return c == null ? "" : c.ClassName;
    }

    public Comment comment(String id) {
        if (id == null) return null;
        for (Comment c : Comments) {
            if (c.Id.equalsIgnoreCase(id)) return c;
        }
        return null;
    }

    public Leave leave(String id) {
        if (id == null) return null;
        for (Leave l : Leaves) {
            if (l.Id.equalsIgnoreCase(id)) return l;
        }
        return null;
    }

    public ReadLog readLog(String userId, String bookId) {
        for (ReadLog r : ReadLogs) {
            if (r.UserId.equalsIgnoreCase(userId) && r.FictionId.equalsIgnoreCase(bookId)) return r;
        }
        return null;
    }

    public List<Book> booksOf(String authorId) {
        List<Book> l = new ArrayList<Book>();
        for (Book b : Books) {
            if (b.AuthorId.equalsIgnoreCase(authorId)) l.add(b);
        }
        return l;
    }

    /** users following the given user */
    public List<User> fansOf(String userId) {
        List<User> l = new ArrayList<User>();
        for (User u : Users) {
            if (containsIgnoreCase(u.Follows, userId)) l.add(u);
        }
        return l;
    }

    public int collectCount(Book b) {
        int n = 0;
        for (User u : Users) {
            if (containsIgnoreCase(u.Shelf, b.Id)) n++;
        }
        return n;
    }

    /** how many users have this book in their reading history */
    public int readerCount(Book b) {
        int n = 0;
        for (ReadLog r : ReadLogs) {
            if (r.FictionId.equalsIgnoreCase(b.Id)) n++;
        }
        return n;
    }

    public int commentCount(Book b) {
        int n = 0;
        for (Comment c : Comments) {
            if (c.BookId.equalsIgnoreCase(b.Id)) n++;
        }
        return n;
    }

    public static int characters(List<Chapter> chapters) {
        int n = 0;
        for (Chapter c : chapters) n += c.Content.length();
        return n;
    }

    /** time of the newest published chapter, else the book's creation time */
    public String updateTime(Book b) {
        String t = b.CreateTime;
        for (Chapter c : published(b)) {
            if (c.Time.compareTo(t) > 0) t = c.Time;
        }
        return t;
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    public static boolean containsIgnoreCase(List<String> l, String s) {
        if (s == null) return false;
        for (String x : l) {
            if (x.equalsIgnoreCase(s)) return true;
        }
        return false;
    }

    public static boolean removeIgnoreCase(List<String> l, String s) {
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).equalsIgnoreCase(s)) {
                l.remove(i);
                return true;
            }
        }
        return false;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Page pageIndex (1-based) of the list, size items a page; an empty list past the end. */
    public static <T> List<T> page(List<T> all, int pageIndex, int size) {
        int from = (Math.max(pageIndex, 1) - 1) * size;
        if (from >= all.size()) return Collections.emptyList();
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static final int PAGE = 10;
}
