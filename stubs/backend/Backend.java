package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's server (configs/Url.SERVER), which can't be had here. A small working
 * replacement written from the app's own callers: it serves the paths of configs/Url on 127.0.0.1,
 * takes the requests as commons/helpers/RequestHelper sends them (POST, form or multipart body with
 * "token", positional parameters as "param" in the query) and answers
 * {"system":{code,message,token,notification},"data":...} from in-memory state, seeded at start.
 * Everything it returns is computed from that state and the request.
 *
 * Run: java -cp ... backend.Backend [port] (or -Dbackend.port=...); tests call Backend.start(0).
 */
public class Backend {
    static final int SUCCESS = 0, ERROR = 1, UNAUTHORIZED = 2, NOT_FOUND = 3, VALIDATION = 4;
    static final int DAILY_REPORT = 5;
    static final String[] CATEGORIES = {"Info", "Task", "Bug", "Event", "Daily Report"};

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private int nextId;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final Map<Integer, Upload> uploads = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();

    // The JSON shapes are the app's models (models/*): same field names.
    static class User {
        int id;
        String username, name, email, ym, gender, status = "A";
        Role role;
        Map<String, Image> photos;
        Date createdAt = new Date();
        transient String password;
        transient Set<Integer> friends = new LinkedHashSet<>();
    }

    static class Role {
        String id = "1", name = "Member";
        List<String> permissions = Arrays.asList("post/public", "post/group", "post/me", "post/create_public",
                "post/create_group", "post/create_private", "comment/create", "group/create");
    }

    static class Image {
        String name, link, mime;
        int size;
    }

    static class Category {
        int id;
        String name;
    }

    static class Group {
        int id;
        String name, description, privacy;
        User owner;
        List<Member> groupMembers = new ArrayList<>();
        Map<String, Image> images;
        Date createdAt = new Date();
    }

    static class Member {
        User user;
        Map<String, String> groupMemberRole = new HashMap<>();
    }

    static class Post {
        int id, userId, groupId;
        String description, link, status;
        User user;
        Group group;
        Category category;
        List<User> postUsers = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        Map<String, Image> images;
        Image file;
        Date date, createdAt = new Date();
    }

    static class Comment {
        int id, postId, userId;
        String text;
        User user;
        Date createdAt = new Date();
    }

    static class Notification {
        int id, referenceId;
        User sender;
        String message, referenceType, status = "U";
        Date createdAt = new Date();
        transient int recipientId;
    }

    static class Upload {
        String name;
        byte[] content;
    }

    static class Session {
        int userId;
        String device;
        Date loginTime = new Date();
    }

    /** One request: its fields (body and query), positional params, uploaded files and caller. */
    static class Request {
        Map<String, String> fields = new HashMap<>();
        List<String> params = new ArrayList<>();
        Map<String, Upload> files = new HashMap<>();
        String token;
        User user;

        String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        int intParam() {
            return params.isEmpty() ? 0 : toInt(params.get(0));
        }
    }

    static class Answer {
        int code;
        String message;
        Object data;

        Answer(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        reset();
        server.start();
    }

    /** Serves on 127.0.0.1 at the port, or a free one for 0. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        System.out.println("Server stand-in at " + start(port).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Drops all state and seeds it again. */
    public synchronized void reset() {
        nextId = 0;
        users.clear();
        groups.clear();
        posts.clear();
        notifications.clear();
        uploads.clear();
        sessions.clear();
        seed();
    }

    private void seed() {
        User andi = addUser("andi", "andi123", "Andi Pratama", "M");
        User budi = addUser("budi", "budi123", "Budi Santoso", "M");
        User citra = addUser("citra", "citra123", "Citra Lestari", "F");
        User dewi = addUser("dewi", "dewi123", "Dewi Anggraini", "U");
        befriend(andi, budi);
        befriend(andi, citra);
        befriend(budi, citra);
        befriend(citra, dewi);

        Group mobile = saveGroup(andi, new Group(), "Tim Mobile", "Pengembang aplikasi mobile", "O", andi, ids(budi, citra), null);
        saveGroup(citra, new Group(), "Manajemen", "Rapat dan keputusan", "E", citra, ids(andi), null);
        saveGroup(dewi, new Group(), "Pengumuman", "Kabar resmi kantor", "C", dewi, ids(andi, budi), null);

        Post meeting = addPost(andi, 1, "Rapat mingguan hari Jumat pukul 09.00.", null, new ArrayList<>());
        meeting.link = "http://intranet.integra.test/rapat";
        Post task = addPost(budi, 2, "Tolong cek desain layar login.", null, List.of(andi));
        task.images = imageMap(store("desain.png", png(new Color(0x1565C0))));
        Post bug = addPost(citra, 3, "Aplikasi keluar sendiri saat membuka profil.", null, new ArrayList<>());
        bug.file = fileRef(store("log.txt", "FATAL: NullPointerException di ProfileFragment\n".getBytes(StandardCharsets.UTF_8)));
        addPost(dewi, 4, "Ulang tahun kantor minggu depan!", null, new ArrayList<>());
        addPost(budi, 1, "Build terbaru sudah ada di server uji.", mobile, new ArrayList<>());

        Date yesterday = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        addPost(andi, DAILY_REPORT, "Menyelesaikan layar timeline.", null, List.of(citra)).date = yesterday;
        addPost(budi, DAILY_REPORT, "Memperbaiki bug login.", null, List.of(andi)).date = new Date();

        addComment(citra, meeting, "Siap, saya hadir.");
        addComment(andi, task, "Sudah saya cek.");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Request request = parse(exchange);
            if (path.startsWith("image/") || path.equals("file")) {
                serveUpload(exchange, path, request);
                return;
            }
            JsonObject body;
            synchronized (this) {
                body = answer(path, request);
            }
            // JsonObject.toString keeps the null members ("data": null, "token": null).
            send(exchange, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Request request) {
        Session session = sessions.get(request.token);
        request.user = session == null ? null : users.get(session.userId);
        boolean open = path.equals("login") || path.equals("user/forgot_password");
        Answer answer;
        if (!open && request.user == null) {
            answer = new Answer(UNAUTHORIZED, "Sesi anda telah berakhir, silakan masuk kembali.", null);
        } else {
            answer = route(path, request);
        }
        // The data is written before the caller's unread count is read: listing marks them read.
        JsonElement data = answer.data == null ? JsonNull.INSTANCE : gson.toJsonTree(answer.data);
        if (path.equals("notification/me") && request.user != null) {
            for (Notification notification : notifications) {
                if (notification.recipientId == request.user.id) notification.status = "R";
            }
        }
        JsonObject system = new JsonObject();
        system.addProperty("code", answer.code);
        system.addProperty("message", answer.message);
        // The caller's current token: the new one after a login, none after a logout.
        Session current = sessions.get(request.token);
        system.addProperty("token", current == null ? null : request.token);
        system.addProperty("notification", current == null ? 0 : unread(current.userId));
        JsonObject body = new JsonObject();
        body.add("system", system);
        body.add("data", data);
        return body;
    }

    private Answer route(String path, Request r) {
        String[] parts = path.split("/");
        // "group/edit/7": section "group", action "edit", path id 7.
        String action = parts.length > 1 ? parts[1] : "";
        int pathId = parts.length > 2 ? toInt(parts[2]) : 0;
        switch (parts[0]) {
            case "login":
                return login(r);
            case "logout":
                sessions.remove(r.token);
                return ok("Anda telah keluar.", null);
            case "user":
                return user(action, r);
            case "group":
                return group(action, pathId, r);
            case "post":
                return post(action, r);
            case "daily-report":
                return dailyReport(action, r);
            case "comment":
                return comment(action, pathId, r);
            case "notification":
                return ok(null, notifications.stream().filter(n -> n.recipientId == r.user.id)
                        .sorted((a, b) -> b.id - a.id).collect(Collectors.toList()));
            case "category":
                List<Category> categories = new ArrayList<>();
                for (int i = 0; i < CATEGORIES.length; i++) categories.add(category(i + 1));
                return ok(null, categories);
            default:
                return new Answer(NOT_FOUND, "Alamat tidak dikenal: " + path, null);
        }
    }

    // ---- users ----

    private Answer login(Request r) {
        if (r.field("username").isEmpty() || r.field("password").isEmpty()) {
            return invalid("Username dan password harus diisi.");
        }
        for (User user : users.values()) {
            if (user.username.equals(r.field("username")) && user.password.equals(r.fields.get("password"))) {
                Session session = new Session();
                session.userId = user.id;
                session.device = r.fields.get("device");
                r.token = UUID.randomUUID().toString();
                sessions.put(r.token, session);
                return ok("Selamat datang, " + user.name + ".", user);
            }
        }
        return error("Username atau password salah.");
    }

    private Answer user(String action, Request r) {
        User me = r.user;
        switch (action) {
            case "":
                return ok(null, new ArrayList<>(users.values()));
            case "me":
                return ok(null, me);
            case "list-me":
                return ok(null, me.friends.stream().map(users::get).collect(Collectors.toList()));
            case "detail":
                User user = users.get(r.intParam());
                return user == null ? notFound("User tidak ditemukan.") : ok(null, user);
            case "update":
                if (r.field("username").isEmpty() || r.field("name").isEmpty() || r.field("email").isEmpty()) {
                    return invalid("Username, nama dan email harus diisi.");
                }
                for (User other : users.values()) {
                    if (other != me && other.username.equals(r.field("username"))) return invalid("Username sudah dipakai.");
                }
                me.username = r.field("username");
                me.name = r.field("name");
                me.email = r.field("email");
                me.ym = r.field("ym");
                me.gender = Arrays.asList("M", "F", "U").contains(r.field("gender")) ? r.field("gender") : "U";
                if (r.files.containsKey("photo")) me.photos = imageMap(store(r.files.get("photo")));
                return ok("Profil berhasil disimpan.", me);
            case "change_password":
                if (r.field("oldPassword").isEmpty() || r.field("newPassword").isEmpty()) {
                    return invalid("Password harus diisi.");
                }
                if (!me.password.equals(r.fields.get("oldPassword"))) return invalid("Password lama salah.");
                if (!r.fields.get("newPassword").equals(r.fields.get("confirmPassword"))) {
                    return invalid("Konfirmasi password tidak sama.");
                }
                me.password = r.fields.get("newPassword");
                return ok("Password berhasil diganti.", null);
            case "forgot_password":
                for (User known : users.values()) {
                    if (known.email.equalsIgnoreCase(r.field("email"))) {
                        return ok("Petunjuk reset password telah dikirim ke " + known.email + ".", null);
                    }
                }
                return notFound("Email tidak terdaftar.");
            default:
                return notFound("Alamat tidak dikenal.");
        }
    }

    // ---- groups ----

    private Answer group(String action, int pathId, Request r) {
        User me = r.user;
        switch (action) {
            case "list-me":
                return ok(null, groups.values().stream().filter(g -> isMember(g, me)).collect(Collectors.toList()));
            case "list-for-me":
                // The groups the caller may post into: a closed group takes no posts.
                return ok(null, groups.values().stream().filter(g -> isMember(g, me) && !"C".equals(g.privacy))
                        .collect(Collectors.toList()));
            case "detail": {
                Group group = groups.get(r.intParam());
                if (group == null) return notFound("Grup tidak ditemukan.");
                if ("E".equals(group.privacy) && !isMember(group, me)) return error("Grup ini privat.");
                return ok(null, group);
            }
            case "create":
            case "edit": {
                Group group = action.equals("create") ? new Group() : groups.get(pathId);
                if (group == null) return notFound("Grup tidak ditemukan.");
                if (group.owner != null && group.owner != me) return error("Hanya pemilik yang dapat mengubah grup.");
                if (r.field("name").isEmpty()) return invalid("Nama grup harus diisi.");
                User owner = r.field("ownerId").isEmpty() ? me : users.get(toInt(r.field("ownerId")));
                if (owner == null) return invalid("Pemilik tidak dikenal.");
                List<Integer> memberIds = new ArrayList<>();
                for (String id : r.field("members").split(",")) {
                    if (!id.trim().isEmpty()) memberIds.add(toInt(id));
                }
                String privacy = Arrays.asList("O", "C", "E").contains(r.field("privacy")) ? r.field("privacy") : "O";
                saveGroup(me, group, r.field("name"), r.field("description"), privacy, owner, memberIds, r.files.get("image"));
                return ok(action.equals("create") ? "Grup berhasil dibuat." : "Grup berhasil diubah.", group);
            }
            case "delete": {
                Group group = groups.get(pathId);
                if (group == null) return notFound("Grup tidak ditemukan.");
                if (group.owner != me) return error("Hanya pemilik yang dapat menghapus grup.");
                groups.remove(group.id);
                posts.values().removeIf(p -> p.groupId == group.id);
                return ok("Grup berhasil dihapus.", null);
            }
            default:
                return notFound("Alamat tidak dikenal.");
        }
    }

    private Group saveGroup(User by, Group group, String name, String description, String privacy, User owner,
                            List<Integer> memberIds, Upload image) {
        Set<Integer> before = new LinkedHashSet<>();
        for (Member member : group.groupMembers) before.add(member.user.id);
        if (group.id == 0) group.id = ++nextId;
        group.name = name;
        group.description = description;
        group.privacy = privacy;
        group.owner = owner;
        if (image != null) group.images = imageMap(store(image));
        group.groupMembers.clear();
        addMember(group, owner, "Pemilik");
        for (int id : memberIds) {
            User user = users.get(id);
            if (user != null && user != owner) addMember(group, user, "Anggota");
        }
        groups.put(group.id, group);
        for (Member member : group.groupMembers) {
            if (!before.contains(member.user.id) && member.user != by) {
                notify(member.user, by, "GD", group.id, by.name + " menambahkan anda ke grup " + group.name + ".");
            }
        }
        return group;
    }

    private void addMember(Group group, User user, String role) {
        Member member = new Member();
        member.user = user;
        member.groupMemberRole.put("id", role.substring(0, 1));
        member.groupMemberRole.put("name", role);
        group.groupMembers.add(member);
    }

    private boolean isMember(Group group, User user) {
        return group.groupMembers.stream().anyMatch(m -> m.user == user);
    }

    // ---- posts and daily reports ----

    private Answer post(String action, Request r) {
        User me = r.user;
        switch (action) {
            case "":
                return ok(null, posts(p -> !isReport(p) && p.groupId == 0 && canSee(p, me)));
            case "me":
                return ok(null, posts(p -> !isReport(p) && p.user == me));
            case "group": {
                Group group = groups.get(r.intParam());
                if (group == null) return notFound("Grup tidak ditemukan.");
                if ("E".equals(group.privacy) && !isMember(group, me)) return error("Grup ini privat.");
                return ok(null, posts(p -> !isReport(p) && p.groupId == group.id));
            }
            case "detail": {
                Post post = posts.get(r.intParam());
                return post == null || isReport(post) || !canSee(post, me) ? notFound("Postingan tidak ditemukan.") : ok(null, post);
            }
            case "create": {
                if (r.field("description").isEmpty()) return invalid("Isi postingan harus diisi.");
                int categoryId = r.field("categoryId").isEmpty() ? 1 : toInt(r.field("categoryId"));
                if (categoryId < 1 || categoryId >= DAILY_REPORT) return invalid("Kategori tidak valid.");
                Group group = null;
                if (!r.field("groupId").isEmpty()) {
                    group = groups.get(toInt(r.field("groupId")));
                    if (group == null) return notFound("Grup tidak ditemukan.");
                    if (!isMember(group, me)) return error("Anda bukan anggota grup ini.");
                    if ("C".equals(group.privacy)) return error("Grup ini tertutup.");
                }
                Post post = addPost(me, categoryId, r.field("description"), group, usersOf(r.field("postUsers")));
                post.link = r.field("link").isEmpty() ? null : r.field("link");
                if (r.files.containsKey("image")) post.images = imageMap(store(r.files.get("image")));
                if (r.files.containsKey("file")) post.file = fileRef(store(r.files.get("file")));
                return ok("Postingan berhasil dibuat.", post);
            }
            case "delete":
                return delete(posts.get(r.intParam()), false, me);
            default:
                return notFound("Alamat tidak dikenal.");
        }
    }

    private Answer dailyReport(String action, Request r) {
        User me = r.user;
        switch (action) {
            case "me":
                return ok(null, posts(p -> isReport(p) && p.user == me));
            case "for-me":
                return ok(null, posts(p -> isReport(p) && p.postUsers.contains(me)));
            case "detail": {
                Post report = posts.get(r.intParam());
                return report == null || !isReport(report) || !canSee(report, me) ? notFound("Laporan tidak ditemukan.") : ok(null, report);
            }
            case "create": {
                if (r.field("description").isEmpty()) return invalid("Isi laporan harus diisi.");
                Date date;
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    format.setLenient(false);
                    date = format.parse(r.field("date"));
                } catch (ParseException e) {
                    return invalid("Tanggal harus berformat yyyy-MM-dd.");
                }
                Post report = addPost(me, DAILY_REPORT, r.field("description"), null, usersOf(r.field("postUsers")));
                report.date = date;
                return ok("Laporan berhasil dikirim.", report);
            }
            case "delete":
                return delete(posts.get(r.intParam()), true, me);
            default:
                return notFound("Alamat tidak dikenal.");
        }
    }

    private Answer delete(Post post, boolean report, User me) {
        if (post == null || isReport(post) != report) return notFound(report ? "Laporan tidak ditemukan." : "Postingan tidak ditemukan.");
        if (post.user != me) return error(report ? "Anda tidak dapat menghapus laporan orang lain." : "Anda tidak dapat menghapus postingan orang lain.");
        posts.remove(post.id);
        return ok(report ? "Laporan berhasil dihapus." : "Postingan berhasil dihapus.", null);
    }

    private Post addPost(User user, int categoryId, String description, Group group, List<User> postUsers) {
        Post post = new Post();
        post.id = ++nextId;
        post.user = user;
        post.userId = user.id;
        post.category = category(categoryId);
        post.description = description;
        post.group = group;
        post.groupId = group == null ? 0 : group.id;
        post.postUsers = new ArrayList<>(postUsers);
        if (categoryId == DAILY_REPORT) post.status = "S";
        posts.put(post.id, post);
        return post;
    }

    private List<Post> posts(Predicate<Post> filter) {
        return posts.values().stream().filter(filter).sorted((a, b) -> b.id - a.id).collect(Collectors.toList());
    }

    private boolean isReport(Post post) {
        return post.category.id == DAILY_REPORT;
    }

    /** Own posts, posts addressed to the caller, public posts and posts of the caller's groups. */
    private boolean canSee(Post post, User user) {
        if (post.user == user || post.postUsers.contains(user)) return true;
        if (post.group != null) return groups.containsKey(post.groupId) && isMember(post.group, user);
        return !isReport(post) && post.postUsers.isEmpty();
    }

    private List<User> usersOf(String ids) {
        List<User> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            User user = id.trim().isEmpty() ? null : users.get(toInt(id));
            if (user != null && !result.contains(user)) result.add(user);
        }
        return result;
    }

    // ---- comments ----

    private Answer comment(String action, int pathId, Request r) {
        switch (action) {
            case "post": {
                Post post = posts.get(pathId);
                return post == null || !canSee(post, r.user) ? notFound("Postingan tidak ditemukan.") : ok(null, post.comments);
            }
            case "create": {
                if (r.field("text").isEmpty()) return invalid("Komentar harus diisi.");
                Post post = posts.get(toInt(r.field("postId")));
                if (post == null || !canSee(post, r.user)) return notFound("Postingan tidak ditemukan.");
                return ok("Komentar berhasil dikirim.", addComment(r.user, post, r.field("text")));
            }
            case "delete":
                for (Post post : posts.values()) {
                    for (Comment comment : post.comments) {
                        if (comment.id == r.intParam()) {
                            if (comment.user != r.user) return error("Anda tidak dapat menghapus komentar orang lain.");
                            post.comments.remove(comment);
                            return ok("Komentar berhasil dihapus.", null);
                        }
                    }
                }
                return notFound("Komentar tidak ditemukan.");
            default:
                return notFound("Alamat tidak dikenal.");
        }
    }

    private Comment addComment(User user, Post post, String text) {
        Comment comment = new Comment();
        comment.id = ++nextId;
        comment.postId = post.id;
        comment.userId = user.id;
        comment.user = user;
        comment.text = text;
        post.comments.add(comment);
        if (post.user != user) notify(post.user, user, "PD", post.id, user.name + " mengomentari postingan anda.");
        return comment;
    }

    // ---- notifications, uploads, seed helpers ----

    private void notify(User recipient, User sender, String type, int referenceId, String message) {
        Notification notification = new Notification();
        notification.id = ++nextId;
        notification.recipientId = recipient.id;
        notification.sender = sender;
        notification.referenceType = type;
        notification.referenceId = referenceId;
        notification.message = message;
        notifications.add(notification);
    }

    private int unread(int userId) {
        return (int) notifications.stream().filter(n -> n.recipientId == userId && "U".equals(n.status)).count();
    }

    private Image store(String name, byte[] content) {
        Upload upload = new Upload();
        upload.name = name;
        upload.content = content;
        return store(upload);
    }

    private Image store(Upload upload) {
        int id = ++nextId;
        uploads.put(id, upload);
        Image image = new Image();
        image.name = upload.name;
        image.size = upload.content.length;
        image.mime = mime(upload.name);
        image.link = url() + "image/" + id;
        return image;
    }

    private Map<String, Image> imageMap(Image image) {
        Map<String, Image> images = new HashMap<>();
        images.put("thumb", image);
        images.put("medium", image);
        return images;
    }

    /** A file link needs the caller's token, which the app appends as "&token=". */
    private Image fileRef(Image image) {
        image.link = image.link.replace("image/", "file?id=");
        return image;
    }

    private void serveUpload(HttpExchange exchange, String path, Request request) throws IOException {
        boolean file = path.equals("file");
        Upload upload;
        synchronized (this) {
            if (file && !sessions.containsKey(request.token)) {
                send(exchange, 401, "text/plain", "token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            upload = uploads.get(toInt(file ? request.fields.get("id") : path.substring("image/".length())));
        }
        if (upload == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (file) exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + upload.name + "\"");
        send(exchange, 200, mime(upload.name), upload.content);
    }

    private User addUser(String username, String password, String name, String gender) {
        User user = new User();
        user.id = ++nextId;
        user.username = username;
        user.password = password;
        user.name = name;
        user.gender = gender;
        user.email = username + "@integra.test";
        user.ym = username + ".ym";
        user.role = new Role();
        users.put(user.id, user);
        return user;
    }

    private void befriend(User a, User b) {
        a.friends.add(b.id);
        b.friends.add(a.id);
    }

    private static List<Integer> ids(User... users) {
        return Arrays.stream(users).map(u -> u.id).collect(Collectors.toList());
    }

    private static Category category(int id) {
        Category category = new Category();
        category.id = id;
        category.name = CATEGORIES[id - 1];
        return category;
    }

    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String mime(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return lower.endsWith(".txt") ? "text/plain" : "application/octet-stream";
    }

    private static Answer ok(String message, Object data) {
        return new Answer(SUCCESS, message, data);
    }

    private static Answer error(String message) {
        return new Answer(ERROR, message, null);
    }

    private static Answer notFound(String message) {
        return new Answer(NOT_FOUND, message, null);
    }

    private static Answer invalid(String message) {
        return new Answer(VALIDATION, message, null);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- request parsing ----

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                String key = URLDecoder.decode(kv[0], "UTF-8");
                if (key.equals("param")) request.params.add(value);
                else request.fields.put(key, value);
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                request.fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        request.token = request.fields.get("token");
        return request;
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and turned back.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = between(headers, " name=\"");
            String fileName = between(headers, "filename=\"");
            if (fileName == null) {
                request.fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Upload upload = new Upload();
                upload.name = fileName;
                upload.content = content;
                request.files.put(name, upload);
            }
        }
    }

    private static String between(String headers, String start) {
        int from = headers.indexOf(start);
        if (from < 0) return null;
        from += start.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}
