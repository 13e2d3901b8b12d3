// Stand-in for com.krishna.fileloader.request.FileLoadRequest (FileLoader library): what was asked
// for (URL and target directory), handed back with each callback.
package com.krishna.fileloader.request;

public class FileLoadRequest {
    private final String uri;
    private final String directoryName;
    private final int directoryType;

    public FileLoadRequest(String uri, String directoryName, int directoryType) {
        this.uri = uri;
        this.directoryName = directoryName;
        this.directoryType = directoryType;
    }

}
