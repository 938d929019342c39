// Stand-in for CWAC-Camera's PictureTransaction (com.commonsware.cwac.camera), written for this
// project. One picture being taken, tied to the host that will size and save it.
package com.commonsware.cwac.camera;

public class PictureTransaction {

    private final CameraHost host;

    public PictureTransaction(CameraHost host) { this.host = host; }

    public CameraHost getHost() { return host; }
}
