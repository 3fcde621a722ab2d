/*
 * Stand-in API server: the inside letters, the news list and its pages, the push binding and the
 * new version's file that the upgrade downloads.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class MessageEndpoints {

    static void register(ExchangeServer server) {
        final State state = server.state;

        // the user's letters, newest first; the ones listed are read from now on
        server.route("app/user/getInsideLetterList", request -> {
            State.User user = request.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject message : state.messages) {
                if (user.phoneNumber.equals(message.get("phone").getAsString())) {
                    mine.add(0, message);
                }
            }
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject message : ProductEndpoints.page(mine, request)) {
                JsonObject letter = message.deepCopy();
                letter.remove("phone");
                letter.addProperty("recId", Integer.parseInt(user.userId));
                shown.add(letter);
                message.addProperty("status", 1);
            }
            user.unReadInsideLetterCount = 0;
            for (JsonObject message : mine) {
                user.unReadInsideLetterCount += message.get("status").getAsInt() == 0 ? 1 : 0;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataCount", mine.size());
            data.put("data", shown);
            return AccountEndpoints.body(data);
        });

        // the published items of the kind asked for (flag), newest first
        server.route("index/newsList", request -> {
            String flag = request.require("flag");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : state.news) {
                if (item.get("enabled").getAsInt() == 1 && flag.equals(item.get("newtype").getAsString())) {
                    found.add(item);
                }
            }
            found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : ProductEndpoints.page(found, request)) {
                JsonObject row = new JsonObject();
                row.add("announcementId", item.get("announcementId"));
                row.add("title", item.get("title"));
                rows.add(row);
            }
            return AccountEndpoints.body(rows);
        });

        server.route("news/detail", request -> {
            int id = request.getInt("id", -1);
            for (JsonObject item : state.news) {
                if (item.get("announcementId").getAsInt() == id && item.get("enabled").getAsInt() == 1) {
                    JsonObject data = new JsonObject();
                    data.add("data", item);
                    return AccountEndpoints.body(data);
                }
            }
            throw new ExchangeServer.Refusal("该公告不存在");
        });

        // the push channel of a device, and the user logged in on it if any
        server.route("bindBaiduCloudPushInfo.do", request -> {
            JsonObject binding = new JsonObject();
            binding.addProperty("cidBd", request.require("cidBd"));
            binding.addProperty("uidBd", request.require("uidBd"));
            State.User user = state.userOfSession(request.session());
            binding.addProperty("phone", user == null ? null : user.phoneNumber);
            state.pushBindings.put(request.require("deviceId"), binding);
            return AccountEndpoints.body("{}");
        });

        // the new version's package: a zip naming the version the upgrade check offers
        server.route(state.upgrade.get("path").getAsString().replaceAll("^.*?static/", "static/"), request -> {
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((state.upgrade.get("version").getAsString() + "\n" + state.upgrade.get("desc").getAsString())
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return apk.toByteArray();
        });
    }
}
