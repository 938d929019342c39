/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * One implementation per API area registers that area's endpoints; JobApiStubServer.ROUTES lists
 * the areas the server loads.
 */
package stubserver;

public interface Routes {

    /** Registers this area's endpoints, e.g. server.route("GET", "jobs/{id}", req -> ...). */
    void register(JobApiStubServer server);
}
