// Part of the stand-in for the app's own server (which can't be had): the state of the areas of Part2Api that
// State doesn't hold — profile extras, mailboxes, campus unions (members, roles, applications, schools), the
// writing area's per-book and per-chapter flags, essay solicitations, mall products, addresses and orders.
// Loaded from its own top-level keys of /seed.json; books, chapters and users themselves stay in State.
package backend;

import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Part2State {

    // ---- profile extras and mail ---------------------------------------------------------------------------

    /** What the personal page shows beyond State.User. */
    public static class Profile {
        public String UserId;
        public int UUPoint;
        /** T-coins (MM币) */
        public int MMPoint;
        public int MedalCount;
    }

    /** One station-mail message; the sender's outbox and the receiver's inbox both show it. */
    public static class Mail {
        public String Id;
        public String SendId;
        public String SendName;
        public String ReceiveId;
        public String ReceiveName;
        public String Title;
        public String Content;
        public String Time;
        /** 3 a new message, 4 a reply (1 system notices in the seed) */
        public int MessageGener = 3;
        public boolean IsRead;
    }

    // ---- campus unions ---------------------------------------------------------------------------------------

    public static class Member {
        public String UserId;
        /** 1 社长 (president), 2 管理员 (admin), 3 成员 (member) */
        public int Role = 3;
        public String Time = "";
    }

    /** A request to join a union. */
    public static class Apply {
        public String UserId;
        public String Year = "";
        public String Name = "";
        public String QQ = "";
        public String Reason = "";
        /** 2 waiting, 4 refused */
        public int Status = 2;
        public String Time = "";
    }

    public static class Community {
        public String Id;
        public String CommunityName;
        public String SchoolName = "";
        public String Image = "";
        /** the searchable number */
        public int Index;
        public String Intro = "";
        /** 1 网络文学社, 2 实体文学社 */
        public int Type = 1;
        public String GongGao = "";
        public String AddTime = "";
        /** the founding application: 3 under review, 1 refused, 2 approved; 5 dissolved later */
        public int Status = 2;
        public String RefuseReason = "";
        public String CreatorId;
        public String Email = "";
        public String Address = "";
        public String Wechat = "";
        public String QQ = "";
        public String Quantity = "";
        public String IntroduceName = "";
        public String PresidentName = "";
        public String Phone = "";
        public String Teacher = "";
        public List<Member> Members = new ArrayList<Member>();
        public List<Apply> Applies = new ArrayList<Apply>();

        Member member(String userId) {
            if (userId == null) return null;
            for (Member m : Members) {
                if (m.UserId.equalsIgnoreCase(userId)) return m;
            }
            return null;
        }

        Apply apply(String userId) {
            if (userId == null) return null;
            for (Apply a : Applies) {
                if (a.UserId.equalsIgnoreCase(userId)) return a;
            }
            return null;
        }
    }

    // ---- writing ---------------------------------------------------------------------------------------------

    /** Flags of an authored book that State.Book doesn't carry. */
    public static class BookExtra {
        public String FictionId;
        /** true 公开, false 仅自己可见 */
        public boolean IsPublish = true;
        /** the author's 代表作 */
        public boolean Authentiction;
        /** signing application: 0 none, 1 under review, 3 refused */
        public int ApplyStatus;
        public String RefuseReason = "";
    }

    // ---- essay solicitations -----------------------------------------------------------------------------

    public static class Entry {
        public String FictionId;
        public String UserId;
        public String Time = "";
    }

    public static class Config {
        public String ConfigName;
        public String ConfigContent;
    }

    public static class Prize {
        public int Level;
        public String LevelName;
        public List<String> FictionIds = new ArrayList<String>();
    }

    public static class Solicitation {
        public String Id;
        public String Title;
        public String Intro = "";
        public String FileImage = "";
        /** 1 征稿中, 2 评选中, 3 已公布 */
        public int Status = 1;
        public String StatusName = "";
        public List<Entry> Entries = new ArrayList<Entry>();
        public List<Config> Rules = new ArrayList<Config>();
        public List<Prize> Prizes = new ArrayList<Prize>();

        Entry entryOf(String userId) {
            if (userId == null) return null;
            for (Entry e : Entries) {
                if (e.UserId.equalsIgnoreCase(userId)) return e;
            }
            return null;
        }
    }

    // ---- mall ------------------------------------------------------------------------------------------------

    public static class Product {
        public String ProductId;
        public String ProductName;
        /** 1 卡片类, 2 实物类, 3 虚拟类 */
        public int Type;
        /** 直接购买 price, yuan */
        public String ProductPrice;
        /** 平台购买 price, yuan */
        public String PlatformPrice;
        public String ProductImage = "";
    }

    public static class Address {
        public String Id;
        public String UserId;
        public String UserName = "";
        public String Phone = "";
        public String MailCode = "";
        public String ZfbAccount = "";
        public String Province = "";
        public String City = "";
        public String District = "";
        public String Address = "";
        /** 1 the default address, 0 not */
        public int IsUse;
    }

    public static class Order {
        public String OrderNo;
        public String UserId;
        public String ProductId = "";
        public String Product;
        public String ProductType = "";
        public String PayType = "";
        public String ProductPrice;
        public int Quantity;
        public String TotalPrice;
        public String Message = "";
        public String AddressId;
        /** 0 unpaid (nothing here ever marks an order paid: WeChat Pay is not rebuilt) */
        public int Status;
        public String PrepayId = "";
        public String Time;
    }

    // ---- the state -------------------------------------------------------------------------------------------

    public List<Profile> Profiles = new ArrayList<Profile>();
    public List<Mail> Mails = new ArrayList<Mail>();
    public List<Community> Communities = new ArrayList<Community>();
    public List<String> Schools = new ArrayList<String>();
    public List<BookExtra> BookExtras = new ArrayList<BookExtra>();
    /** chapter id → "yyyy-MM-dd HH:mm:ss" it is to be published at (the chapter stays a draft until then) */
    public Map<String, String> Schedules = new LinkedHashMap<String, String>();
    public List<Solicitation> Solicitations = new ArrayList<Solicitation>();
    public List<Product> Products = new ArrayList<Product>();
    public List<Address> Addresses = new ArrayList<Address>();
    public List<Order> Orders = new ArrayList<Order>();

    static final String[] KEYS = {"Profiles", "Mails", "Communities", "Schools", "BookExtras", "Schedules",
            "Solicitations", "Products", "Addresses", "Orders"};

    /** Reads this part's own top-level keys of the seed. */
    public static Part2State load(State state) {
        JsonObject mine = new JsonObject();
        for (String k : KEYS) {
            if (state.seed != null && state.seed.has(k)) mine.add(k, state.seed.get(k));
        }
        return Server.GSON.fromJson(mine, Part2State.class);
    }

    // ---- lookups -------------------------------------------------------------------------------------------

    public Profile profile(String userId) {
        for (Profile p : Profiles) {
            if (p.UserId.equalsIgnoreCase(userId)) return p;
        }
        Profile p = new Profile();
        p.UserId = userId;
        Profiles.add(p);
        return p;
    }

    public Mail mail(String id) {
        if (id == null) return null;
        for (Mail m : Mails) {
            if (m.Id.equalsIgnoreCase(id)) return m;
        }
        return null;
    }

    public Community community(String id) {
        if (id == null) return null;
        for (Community c : Communities) {
            if (c.Id.equalsIgnoreCase(id)) return c;
        }
        return null;
    }

    public BookExtra extra(String bookId) {
        for (BookExtra e : BookExtras) {
            if (e.FictionId.equalsIgnoreCase(bookId)) return e;
        }
        BookExtra e = new BookExtra();
        e.FictionId = bookId;
        BookExtras.add(e);
        return e;
    }

    public Solicitation solicitation(String id) {
        if (id == null) return null;
        for (Solicitation s : Solicitations) {
            if (s.Id.equalsIgnoreCase(id)) return s;
        }
        return null;
    }

    public Product product(String id) {
        if (id == null) return null;
        for (Product p : Products) {
            if (p.ProductId.equalsIgnoreCase(id)) return p;
        }
        return null;
    }

    public Product productByName(String name) {
        if (name == null) return null;
        for (Product p : Products) {
            if (p.ProductName.equals(name.trim())) return p;
        }
        return null;
    }

    public Address address(String id) {
        if (id == null) return null;
        for (Address a : Addresses) {
            if (a.Id.equalsIgnoreCase(id)) return a;
        }
        return null;
    }

    public List<Address> addressesOf(String userId) {
        List<Address> l = new ArrayList<Address>();
        for (Address a : Addresses) {
            if (a.UserId.equalsIgnoreCase(userId)) l.add(a);
        }
        return l;
    }

    public Address defaultAddress(String userId) {
        for (Address a : addressesOf(userId)) {
            if (a.IsUse == 1) return a;
        }
        return null;
    }

    public Order order(String no) {
        if (no == null) return null;
        for (Order o : Orders) {
            if (o.OrderNo.equals(no.trim())) return o;
        }
        return null;
    }

    // ---- timed chapter publishing ----------------------------------------------------------------------

    static Date parseTime(String s) {
        if (s == null) return null;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** Publishes every scheduled chapter whose time has come. Call with the state's lock held. */
    public void publishDue(State state) {
        Date now = new Date();
        for (java.util.Iterator<Map.Entry<String, String>> it = Schedules.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            State.Chapter c = state.chapter(e.getKey());
            Date at = parseTime(e.getValue());
            if (c == null) {
                it.remove();
            } else if (at == null || !at.after(now)) {
                c.Draft = false;
                c.Time = e.getValue();
                it.remove();
            }
        }
    }

    private static final Timer TIMER = new Timer("scheduled-chapters", true);

    /** Checks the schedules every few seconds, so readers see a timed chapter when its time has come. */
    void startScheduler(State state) {
        final WeakReference<Part2State> me = new WeakReference<Part2State>(this);
        final WeakReference<State> st = new WeakReference<State>(state);
        TIMER.schedule(new TimerTask() {
            @Override
            public void run() {
                Part2State p = me.get();
                State s = st.get();
                if (p == null || s == null) {
                    cancel();
                    return;
                }
                synchronized (s) {
                    p.publishDue(s);
                }
            }
        }, 5000, 5000);
    }
}
