/*
 * Downloads a PDF named by the intent's pdf_url extra and shows it in pdfFullView. The flow is
 * nested: Dexter first requests storage read and write permissions, and its completion callback
 * starts the FileLoader request. The loader's success callback then configures and loads the
 * viewer. Download failures surface only as a toast, and the activity keeps no state of its own
 * between these steps.
 */
package com.ec.ecdashboard.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ec.ecdashboard.R
import com.ec.ecdashboard.utilities.toast
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import kotlinx.android.synthetic.main.activity_p_d_f_view.*
import java.io.File

class PDFViewActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p_d_f_view)
        // This runs from onCreate, so the permission check and the download start again each time
        // the activity is created.
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                // Called once the permission outcome is known; the report is not read, so the
                // download is attempted whether or not access was granted.
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    FileLoader.with(this@PDFViewActivity)
                        .load(intent?.getStringExtra("pdf_url"))
                        .fromDirectory("PDFFiles", 4)
                        .asFile(object : FileRequestListener<File?> {
                            override fun onLoad(
                                request: FileLoadRequest?,
                                response: FileResponse<File?>?
                            ) {

                                // Either response or its body may be null, and in that case null
                                // is handed to fromFile; the viewer opens on page 0 and pages
                                // horizontally.
                                pdfFullView.fromFile(response?.body)
                                    .defaultPage(0)
                                    .enableDoubletap(true)
                                    .enableSwipe(true)
                                    .swipeHorizontal(true)
                                    .onRender(object : OnRenderListener {
                                        override fun onInitiallyRendered(
                                            nbPages: Int,
                                            pageWidth: Float,
                                            pageHeight: Float
                                        ) {
                                            // Fits the page to the view width once the document
                                            // has first rendered, when the page sizes are
                                            // reported.
                                            pdfFullView.fitToWidth()
                                        }
                                    })
                                    .enableAnnotationRendering(true)
                                    .invalidPageColor(Color.WHITE)
                                    .load()
                            }

                            override fun onError(request: FileLoadRequest?, t: Throwable?) {
                                // A throwable with no message shows the word null, because
                                // toString on a null String? yields that text.
                                toast(this@PDFViewActivity, t?.message.toString())
                            }
                        })

                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continues the request without showing the user a rationale first.
                    permissionToken?.continuePermissionRequest()
                }
            }).check()
    }
}
