// Stand-in for com.krishna.fileloader.listener.FileRequestListener (FileLoader library): the
// callbacks FileLoader.asFile answers on the main thread.
package com.krishna.fileloader.listener;

import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

public interface FileRequestListener<T> {
    void onLoad(FileLoadRequest request, FileResponse<T> response);

    void onError(FileLoadRequest request, Throwable t);
}
