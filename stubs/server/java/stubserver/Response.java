/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * What a handler answers: a status code and a JSON body (or none, e.g. 204), or a plain web page.
 */
package stubserver;

import com.google.gson.JsonElement;

public final class Response {

    public final int status;
    /** Null means no body. */
    public final JsonElement body;
    /** A web page's HTML, sent instead of a JSON body; null for the API's answers. */
    public final String html;

    private Response(int status, JsonElement body) {
        this(status, body, null);
    }

    private Response(int status, JsonElement body, String html) {
        this.status = status;
        this.body = body;
        this.html = html;
    }

    public static Response json(int status, JsonElement body) {
        return new Response(status, body);
    }

    public static Response ok(JsonElement body) {
        return new Response(200, body);
    }

    public static Response noContent() {
        return new Response(204, null);
    }

    /** A plain web page whose title and heading are the title. */
    public static Response page(String title) {
        return new Response(200, null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    /** Error in the shape of the app's ErrorResponse: {"error", "message", "error_code"}. */
    public static Response error(int status, String errorCode, String message) {
        return new Response(status, Json.obj("error", reason(status), "message", message, "error_code", errorCode));
    }

    /** For handlers and helpers deep in a call: throw Response.abort(...) to answer with an error. */
    public static Abort abort(int status, String errorCode, String message) {
        return new Abort(error(status, errorCode, message));
    }

    public static final class Abort extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final transient Response response;

        Abort(Response response) {
            super(response.body.toString(), null, false, false);
            this.response = response;
        }
    }

    static String reason(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            case 410 -> "Gone";
            case 422 -> "Unprocessable Entity";
            case 500 -> "Internal Server Error";
            default -> "Error";
        };
    }
}
