/*
 * Stand-in answers for the app shell's calls to the backend: the analytics data deletion that the
 * "remove access log" screen asks for. Answers are built from the request.
 */
package jp.co.evvario.backend;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ShellRoutes {

    private ShellRoutes() {
    }

    /** Analytics app instance ids whose data deletion was asked for. */
    static final Set<String> deletedIds = ConcurrentHashMap.newKeySet();

    static void install(BackendServer s) {
        // GET firebase/data-deletions?id=<app instance id>: accepts the deletion and answers with the id
        s.route("firebase/data-deletions", c -> {
            String id = c.query.getOrDefault("id", "");
            if (id.isEmpty()) {
                return new BackendServer.Answer(400, "text/plain; charset=utf-8",
                        "id is missing".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            deletedIds.add(id);
            return new BackendServer.Answer(200, "text/plain; charset=utf-8",
                    id.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}
