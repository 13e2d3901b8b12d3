/*
 * Drives the messaging screens end to end under Robolectric against a backend reached over HTTP,
 * and checks each screen both by what it shows and by what the API reports afterwards. Test data
 * is built through the API helpers (member, says, group, post), so each test creates its own
 * users, chats and groups before it opens any screen. setUp installs an Rx schedule hook that
 * counts pending tasks and holds background work behind a latch, which launch keeps closed while
 * an activity is set up. Lifecycle callbacks therefore finish before any network answer arrives.
 * settle drains both the counted Rx work and the main looper, and it must follow every action that
 * reaches the backend before the test asserts on lists or dialogs.
 */
package com.ec.ecdashboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ec.ecdashboard.activities.AddMembersActivity
import com.ec.ecdashboard.activities.CommonGroupsActivity
import com.ec.ecdashboard.activities.ConversationMediaActivity
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.EditGroupInfoActivity
import com.ec.ecdashboard.activities.GroupAdminSettingsActivity
import com.ec.ecdashboard.activities.MyGroupsActivity
import com.ec.ecdashboard.activities.NewGroupActivity
import com.ec.ecdashboard.activities.ReportChatActivity
import com.ec.ecdashboard.activities.UserGroupChatActivity
import com.ec.ecdashboard.activities.UserMessagesChatActivity
import com.ec.ecdashboard.activities.UserMessagesChatDetailProfileActivity
import com.ec.ecdashboard.activities.UserMessagesGroupChatDetailActivity
import com.ec.ecdashboard.fragments.BlockedUsersFragment
import com.ec.ecdashboard.fragments.MessagesArchievedFragment
import com.ec.ecdashboard.fragments.MessagesFragment
import com.ec.ecdashboard.fragments.MoreFragment
import com.ec.ecdashboard.fragments.NewMessageFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Messaging jobs: inbox, new chats, 1:1 and group chats, profiles, blocks, groups. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {

    /** Rx tasks scheduled and not yet run: network calls and the answers posted back to the main thread. */
    private val pending = AtomicInteger()
    /**
     * Latch that background Rx tasks wait on. It starts at count zero, so outside launch they run
     * at once. Each task captures the latch that is current when it is scheduled, so replacing
     * this field later neither releases nor blocks earlier tasks.
     */
    private var gate = CountDownLatch(0)

    /** Starts an activity as Android does: its lifecycle steps all run before any answer to its requests comes back. */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // A fresh closed latch makes every background task scheduled during setup() wait.
        // countDown runs in finally, so it opens the latch even if setup throws, and a failed
        // launch cannot leave those tasks blocked.
        gate = CountDownLatch(1)
        try { return Robolectric.buildActivity(cls, intent).setup().get() } finally { gate.countDown() }
    }

    @Before
    fun setUp() {
        freshApp()
        // Every Rx task is wrapped here. The counter goes up when the task is scheduled and down
        // only after it has run or thrown, so a zero count means no scheduled work is left. That
        // includes the main-thread callbacks that deliver results to the screens.
        RxJavaPlugins.setScheduleHandler { task ->
            pending.incrementAndGet()
            // Read once at schedule time, so the wrapper waits on the latch of the launch in
            // progress, not on whatever latch is current when it finally runs.
            val gate = gate
            Runnable {
                try {
                    // Only off-main tasks wait. The latch is opened on the main thread after
                    // setup, so a main-thread task blocking here would never be released.
                    if (Looper.myLooper() != Looper.getMainLooper()) gate.await()
                    task.run()
                } finally { pending.decrementAndGet() }
            }
        }
    }

    /**
     * Removing the hook after each test stops the counting wrapper from carrying over, and setUp
     * installs a new one with a fresh count.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Runs the main looper until every request the screens made has been answered and shown. */
    private fun settle() {
        // The condition reads isIdle before idle() runs, so the loop repeats whenever the main
        // looper had work. Running that work may schedule more Rx tasks, for example a result that
        // triggers the next request, and the next pass waits for those too. The loop ends only
        // after a pass finds no pending tasks and a looper that was already idle.
        do waitFor { pending.get() == 0 } while (!shadowOf(Looper.getMainLooper()).isIdle.also { shadowOf(Looper.getMainLooper()).idle() })
    }

    /** A member registered through the API (so each test has its own chats); signs in when [me]. */
    private class Member(val id: Int, val token: String, val name: String)

    /**
     * Registers and then logs in with the same credentials, taking the id and bearer token from
     * the login answer. Members other than the signed-in one act only through the API with that
     * token.
     */
    private fun member(name: String, me: Boolean = false): Member {
        /**
         * The nanosecond suffix keeps each email distinct, so a name reused across tests, such as
         * "Iqra", still registers a new account.
         */
        val email = "${name.lowercase()}${System.nanoTime()}@example.com"
        api(null, "register", "name" to name, "email" to email, "password" to "secret123")
        val login = api(null, "login", "email" to email, "password" to "secret123")
        /**
         * Only the member made with me = true is signed in through Backend, so the screens act as
         * that user. It has to happen before any screen is opened.
         */
        if (me) Backend.signIn(email, "secret123")
        return Member(login["user"].asJsonObject["id"].asInt, login["token"].asString, name)
    }

    /** Calls the backend as a member's device would: a form POST, or a GET without [form]. */
    private fun api(token: String?, path: String, vararg form: Pair<String, String>): JsonObject {
        val request = Request.Builder().url(Backend.server.baseUrl() + path)
        // A call with a form, or one with no token (register and login), goes as a form POST. A
        // tokened call with no form stays a GET. For example, chat() passes only a token and a
        // path with a query string, so it is a GET, while says() carries fields and is a POST.
        if (form.isNotEmpty() || token == null) request.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        token?.let { request.header("Authorization", "Bearer $it") }
        // The body is parsed as a JSON object whatever the status code, and use closes the
        // response after reading.
        return OkHttpClient().newCall(request.build()).execute()
            .use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Posts a 1:1 message from this member. to_id is the recipient's numeric id sent as text.
     */
    private fun Member.says(to: Member, text: String) = api(token, "send-message", "to_id" to "${to.id}", "message" to text)

    /** A group this member makes through the API with [members]; returns its id. */
    private fun Member.group(name: String, vararg members: Member): String =
        api(token, "groups", "name" to name, *members.map { "users[]" to "${it.id}" }.toTypedArray())["data"]
            .asJsonObject["id"].asString

    /** The messages of a chat as this member reads them from the API. */
    private fun Member.chat(with: String, group: Boolean = false) =
        api(token, "users/$with/conversation?is_group=${if (group) 1 else 0}")["data"].asJsonObject["conversations"].asJsonArray
            .map { it.asJsonObject }

    /**
     * The dashboard hosts a navigation fragment in R.id.fragment, and the screen in front is that
     * host's primary navigation fragment. Both !! throw if the host or its current screen is not
     * there yet, so callers waitFor the expected type before casting.
     */
    private fun DashboardActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The rows of a list, laid out as a screen would show them. */
    private fun RecyclerView.rows(): List<View> {
        // Measuring and laying out at a fixed 1080 by 5000 pixels makes the list create and bind a
        // view holder for each position that fits, so rows can be read without a real window. A
        // list taller than that would hit the !! below for its rows past the bottom.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        // Returns one view per adapter position, in adapter order. A null or empty adapter gives
        // an empty list.
        return (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Collects the text of every TextView in the tree, depth-first in child order. Index positions
     * such as texts()[1] therefore depend on the order of the row layout. Views that are neither
     * groups nor text views add nothing.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup)
        (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * A row's name is its first non-empty text, which the assertions here treat as the contact or
     * group name. A row with no text throws NoSuchElementException.
     */
    private fun RecyclerView.names(): List<String> = rows().map { row -> row.texts().first { it.isNotEmpty() } }

    /**
     * Matches a row whose texts include exactly this string, not a substring, and throws if no row
     * does.
     */
    private fun RecyclerView.row(name: String): View = rows().first { name in it.texts() }

    /**
     * Takes the next started intent off the shadow's queue, so each call consumes one start. The
     * call fails if that start was for another screen. It then launches the target with the very
     * intent the app built, extras included.
     */
    private fun <T : Activity> open(cls: Class<T>, from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /** Answers [activity]'s file picker as Android does: the activity result with the picked file. */
    private fun pick(activity: Activity, file: File) {
        // Consumes the next startActivityForResult call and checks that it went to the file picker
        // before answering it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, request.intent.component!!.className)
        // Delivers RESULT_OK with a list of one MediaFile for the temp file, under the same
        // request intent, so the activity receives it as the answer to its own request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(MediaFile(file.path))))
    }

    /**
     * Fetches raw bytes with a plain GET and no token, so a test can compare an uploaded file with
     * what the server returns at the stored URL.
     */
    private fun served(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /**
     * Content view of the popup window shown most recently, which holds the attachment choices in
     * the chat screens.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * Clicks one button of the dialog shown most recently. It uses BUTTON_POSITIVE by default, and
     * BUTTON_NEGATIVE where a test picks the other choice.
     */
    private fun confirm(button: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** Dashboard -> More tab -> Messages row: the inbox, loaded. */
    private fun openInbox(): Pair<DashboardActivity, MessagesFragment> {
        val dashboard = launch(DashboardActivity::class.java)
        // Tab index 4 is the tab whose screen is MoreFragment, and the Messages row there leads to
        // the inbox.
        dashboard.findViewById<TabLayout>(R.id.dashboard_tab_layout).getTabAt(4)!!.select()
        waitFor { dashboard.screen() is MoreFragment }
        dashboard.screen().requireView().findViewById<View>(R.id.llMessages).performClick()
        // The switch to the inbox may complete after the click returns, so the test waits for the
        // fragment before settling its first load.
        waitFor { dashboard.screen() is MessagesFragment }
        settle()
        return dashboard to dashboard.screen() as MessagesFragment
    }

    @Test
    fun inboxSearchArchiveAndDelete() {
        val me = member("Nadia", me = true)
        val bilal = member("Bilal")
        val omar = member("Omar")
        bilal.says(me, "Hi Nadia")
        omar.says(me, "Hello there")
        val (dashboard, inbox) = openInbox()
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.rvMessages)
        // Omar wrote after Bilal, and the inbox lists his chat first.
        assertEquals(listOf("Omar", "Bilal"), list.names())

        inbox.requireView().findViewById<View>(R.id.toolbar_search_icon).performClick()
        // The uppercase "BIL" still matches Bilal, so the filter ignores case. submit is false, so
        // the list filters on the typed text alone.
        inbox.requireView().findViewById<SearchView>(R.id.svMessages).setQuery("BIL", false)
        assertEquals(listOf("Bilal"), list.names())

        // Long-press selects Bilal's chat; archive moves it to the archived list.
        list.rows()[0].findViewById<View>(R.id.cvActiveChatItem).performLongClick()
        // After the search only Bilal's row remains, so rows()[0] was his chat. The archive icon
        // acts on the chat selected by the long press.
        inbox.requireView().findViewById<View>(R.id.ivArchiveConversationMessages).performClick()
        confirm()
        settle()
        assertEquals(listOf("Omar"), list.names())

        inbox.requireView().findViewById<View>(R.id.toolbar_message_dots_btn).performClick()
        // The overflow menu is a popup window held by the fragment as mPopupWindow. Its Archived
        // row switches the dashboard to the archived list.
        inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llArchievedChat).performClick()
        waitFor { dashboard.screen() is MessagesArchievedFragment }
        settle()
        val archived = dashboard.screen() as MessagesArchievedFragment
        val archivedList = archived.requireView().findViewById<RecyclerView>(R.id.rvArchivedMessages)
        assertEquals(listOf("Bilal"), archivedList.names())

        // Delete from the archive: the chat is gone from both lists.
        archivedList.rows()[0].findViewById<View>(R.id.cvActiveChatItem).performLongClick()
        archived.requireView().findViewById<View>(R.id.toolbar_archivedmessage_remove_btn).performClick()
        confirm()
        settle()
        assertEquals(0, archivedList.adapter!!.itemCount)
    }

    @Test
    fun newChatFromUsersContactsOrGroups() {
        val me = member("Rania", me = true)
        val kamal = member("Kamal")
        kamal.says(me, "Salam")
        // Kamal's message gives Rania a 1:1 chat with him, and the group adds her as a member, so
        // each of the three tabs has a row to show.
        val groupId = kamal.group("Etsy Makers", me)
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<View>(R.id.toolbar_message_add_btn).performClick()
        waitFor { dashboard.screen() is NewMessageFragment }
        val pager = dashboard.screen().requireView().findViewById<ViewPager>(R.id.vpNewMessage)
        // Switches the pager, then takes the child fragment that is resumed, which is the page now
        // showing. It settles so the page's list has loaded before the caller reads its rows.
        fun tab(page: Int): RecyclerView {
            pager.currentItem = page
            val tab = dashboard.screen().childFragmentManager.fragments.first { it.isResumed }
            val list = tab.requireView().findViewById<RecyclerView>(R.id.rvUsersTab)
            settle()
            return list
        }

        // New Messages: every user I can write to; a tap opens the 1:1 chat with them.
        tab(0).row("Kamal").findViewById<View>(R.id.clUserItem).performClick()
        // A 1:1 chat receives the other user's id as an int extra "userId". A group chat, below,
        // receives the group id as a string under the same key.
        assertEquals(kamal.id, shadowOf(dashboard).nextStartedActivity.getIntExtra("userId", 0))
        // My Contact: only people I have talked with.
        assertEquals(listOf("Kamal"), tab(1).names())
        tab(1).row("Kamal").findViewById<View>(R.id.clUserItem).performClick()
        // Each check pops the intent it inspects, so the next tap's intent is the next one read
        // from the queue.
        assertEquals(UserMessagesChatActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // Groups: my groups; a tap opens the group chat.
        assertEquals(listOf("Etsy Makers"), tab(2).names())
        tab(2).row("Etsy Makers").findViewById<View>(R.id.clUserItem).performClick()
        val groupChat = shadowOf(dashboard).nextStartedActivity
        assertEquals(UserGroupChatActivity::class.java.name, groupChat.component!!.className)
        assertEquals(groupId, groupChat.getStringExtra("userId"))
    }

    /** Opens the 1:1 chat with [other] from the inbox row, loaded. */
    private fun openChat(other: Member): Pair<UserMessagesChatActivity, RecyclerView> {
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<RecyclerView>(R.id.rvMessages).row(other.name)
            .findViewById<View>(R.id.cvActiveChatItem).performClick()
        // open checks that the row tap started the 1:1 chat screen and launches it with that
        // intent.
        val chat = open(UserMessagesChatActivity::class.java, dashboard)
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        settle()
        return chat to list
    }

    private fun UserMessagesChatActivity.send(text: String, list: RecyclerView) {
        // Records the count before sending and asserts exactly one new row afterwards, so a send
        // that adds nothing or adds twice fails.
        val count = list.adapter!!.itemCount
        findViewById<EditText>(R.id.etMessage).setText(text)
        findViewById<View>(R.id.rlSendMessage).performClick()
        settle()
        assertEquals(count + 1, list.adapter!!.itemCount)
    }

    @Test
    fun chatMarksReadSendsAndReplies() {
        val me = member("Hina", me = true)
        val tariq = member("Tariq")
        tariq.says(me, "Are you there?")
        tariq.says(me, "Ping")
        val (_, inbox) = openInbox()
        val badge = inbox.requireView().findViewById<RecyclerView>(R.id.rvMessages).row("Tariq")
            .findViewById<TextView>(R.id.tvActiveMessageNotifications)
        // Two unread messages from Tariq show "2" in the inbox badge.
        assertEquals("2", badge.text.toString())

        // Opening the chat shows the messages and marks them read for the sender.
        val (chat, list) = openChat(tariq)
        // texts()[1] is read as the message text, the second text in each received row.
        assertEquals(listOf("Are you there?", "Ping"), list.rows().map { it.texts()[1] })
        // The sender's copy of the chat reports status 1 on every message once Hina has opened it.
        assertTrue(tariq.chat("${me.id}").all { it["status"].asInt == 1 })

        chat.send("Yes, here", list)
        // Row 2 follows the two received messages, so the sent text is appended at the end.
        assertTrue("Yes, here" in list.rows()[2].texts())
        // A right swipe on "Ping" picks it for the reply bar; the reply quotes it.
        chat.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.RIGHT)
        // The swipe callback is called directly with the row at position 1, "Ping". The reply bar
        // becoming visible shows that the callback picked that message.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.clSingleReplyMessage).visibility)
        chat.send("Pong", list)
        // The reply row at position 3 shows the quoted sender and the quoted text alongside the
        // new message.
        assertTrue(list.rows()[3].texts().containsAll(listOf("Tariq", "Ping", "Pong")))
        assertEquals(View.GONE, chat.findViewById<View>(R.id.clSingleReplyMessage).visibility)
        // The server stores the quote as a reply_message object on the last message.
        assertEquals("Ping", tariq.chat("${me.id}").last()["reply_message"].asJsonObject["message"].asString)
    }

    @Test
    fun chatSendsAPickedImage() {
        val me = member("Sana", me = true)
        val yusuf = member("Yusuf")
        yusuf.says(me, "Send me the photo")
        val (chat, list) = openChat(yusuf)
        chat.findViewById<View>(R.id.rlSendMessageAttachment).performClick()
        // The attachment button opens a popup, and its Images entry starts the file picker that
        // pick answers.
        popup().findViewById<View>(R.id.tvImages).performClick()
        // Four arbitrary bytes are enough, because the test compares the bytes the server returns
        // rather than decoding an image.
        val photo = File.createTempFile("shop", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        pick(chat, photo)
        settle()
        // The chat held Yusuf's one message, so a count of two means the image was added exactly
        // once.
        assertEquals(2, list.adapter!!.itemCount)

        // The image row shows it, and the backend serves the uploaded bytes at the message's URL.
        assertTrue(list.rows()[1].findViewById<View>(R.id.ivSelfImageMessage) != null)
        val sent = yusuf.chat("${me.id}").last()
        assertEquals(photo.name, sent["file_name"].asString)
        // For a file message the message field holds its URL on the server. The bytes returned
        // there must equal those of the picked file.
        assertTrue(served(sent["message"].asString).contentEquals(photo.readBytes()))
    }

    @Test
    fun chatDeletesForEveryoneForMeAndClears() {
        val me = member("Mehwish", me = true)
        val faris = member("Faris")
        faris.says(me, "Old news")
        me.says(faris, "Oops typo")
        // The rows start as "Old news" from Faris, then Mehwish's two own messages.
        me.says(faris, "Only for me")
        val (chat, list) = openChat(faris)
        // Own messages can be selected; a fresh one can go for everyone or just for me.
        fun delete(button: Int) {
            // Row 1 is "Oops typo" on the first call and "Only for me" on the second, because the
            // first delete removes a row.
            list.rows()[1].performLongClick()
            chat.findViewById<View>(R.id.chat_message_remove_btn).performClick()
            confirm(button)
            settle()
        }
        delete(DialogInterface.BUTTON_POSITIVE)
        // The positive choice deletes for everyone, so Faris no longer receives "Oops typo".
        assertEquals(listOf("Old news", "Only for me"), faris.chat("${me.id}").map { it["message"].asString })
        // The negative choice deletes just for this side. The screen drops the row, leaving one,
        // while Faris still sees his two messages.
        delete(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(2, faris.chat("${me.id}").size)

        // The more button's confirmation clears the chat on this side only: the list empties while
        // Faris's copy keeps both messages.
        chat.findViewById<View>(R.id.chat_more_btn).performClick()
        confirm()
        settle()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(2, faris.chat("${me.id}").size)
    }

    @Test
    fun partnerProfileShowsMediaAndGroupsBlocksAndReports() {
        val me = member("Lina", me = true)
        val adil = member("Adil")
        adil.says(me, "hi")
        // This message carries message_type and file_name, so it is stored as a file message. The
        // profile counts it as the one media item.
        api(adil.token, "send-message", "to_id" to "${me.id}", "message" to "{{base}}/files/seed/logo.png",
            "message_type" to "1", "file_name" to "logo.png")
        adil.group("Shopify Crew", me)
        val (chat, _) = openChat(adil)
        chat.findViewById<View>(R.id.civChatImageUser).performClick()
        val profile = open(UserMessagesChatDetailProfileActivity::class.java, chat)
        // Both counts are 1: one file message and the one group Adil made with Lina.
        assertEquals("1", profile.findViewById<TextView>(R.id.tvChatDetailMediaCount).text.toString())
        assertEquals("1", profile.findViewById<TextView>(R.id.tvChatDetailCommonGroupsCount).text.toString())
        profile.findViewById<View>(R.id.llChatDetailCommonGroups).performClick()
        // Common groups lists the group both of them belong to.
        val groups = open(CommonGroupsActivity::class.java, profile)
        assertEquals(listOf("Shopify Crew"), groups.findViewById<RecyclerView>(R.id.rvCommonGroups).names())
        profile.findViewById<View>(R.id.llChatDetailMedia).performClick()
        val media = open(ConversationMediaActivity::class.java, profile)
        assertEquals(1, media.findViewById<RecyclerView>(R.id.rvMediaOption).adapter!!.itemCount)

        // Block: Adil can no longer write to me; the chat then offers to unblock before sending.
        profile.findViewById<View>(R.id.tvChatDetailBlock).performClick()
        settle()
        // The same view toggles, and after blocking it reads "Unblock".
        assertEquals("Unblock", profile.findViewById<TextView>(R.id.tvChatDetailBlock).text.toString())
        // The server answers Adil's message with data.is_error true instead of delivering it.
        assertTrue(adil.says(me, "still there?")["data"].asJsonObject["is_error"].asBoolean)
        // A new chat screen is opened from the inbox, so it loads with Lina blocking Adil.
        val (again, list) = openChat(adil)
        again.findViewById<EditText>(R.id.etMessage).setText("Sorry")
        // This first send raises a dialog. After confirming it, the send helper must add a row as
        // usual.
        again.findViewById<View>(R.id.rlSendMessage).performClick()
        confirm()
        settle()
        again.send("Sorry", list)

        profile.findViewById<View>(R.id.tvChatDetailReport).performClick()
        val report = open(ReportChatActivity::class.java, profile)
        report.findViewById<EditText>(R.id.etReportChatComment).setText("Spams links")
        report.findViewById<View>(R.id.btnReportChat).performClick()
        settle()
        assertTrue(report.isFinishing)
        // Reads the reports held by Backend.server. The reason arrives as "Spam" without the test
        // choosing one, and the typed text arrives as the comment.
        val filed = Backend.server.reports().last()
        assertEquals(listOf("${adil.id}", "Spam", "Spams links"), listOf("reported_to", "reason", "comment").map { filed[it].asString })
    }

    @Test
    fun blockedListUnblocks() {
        val me = member("Farah", me = true)
        val zaid = member("Zaid")
        // Blocking is set up through the API before the screen opens, as a POST with is_blocked
        // "true".
        api(me.token, "users/block-unblock", "is_blocked" to "true", "blocked_to" to "${zaid.id}")
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<View>(R.id.toolbar_message_dots_btn).performClick()
        // The overflow popup's Blocked row switches the dashboard to the blocked-users list.
        inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llBlockedUser).performClick()
        waitFor { dashboard.screen() is BlockedUsersFragment }
        settle()
        val list = dashboard.screen().requireView().findViewById<RecyclerView>(R.id.rvUsersTab)
        assertEquals(listOf("Zaid"), list.names())
        list.row("Zaid").findViewById<View>(R.id.clUserItem).performClick()
        // Tapping the blocked row asks for confirmation, and confirming unblocks. This empties
        // both the list and the server's blocked-users answer.
        confirm()
        settle()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(api(me.token, "blocked-users")["data"].asJsonObject["users"].asJsonArray.isEmpty)
    }

    /** Opens a group chat from its inbox row, loaded. */
    private fun openGroupChat(name: String): Pair<UserGroupChatActivity, RecyclerView> {
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<RecyclerView>(R.id.rvMessages).row(name)
            .findViewById<View>(R.id.cvActiveChatItem).performClick()
        val chat = open(UserGroupChatActivity::class.java, dashboard)
        settle()
        return chat to chat.findViewById(R.id.rvGroupMessages)
    }

    /**
     * A group message sends the group id as to_id, with is_group 1.
     */
    private fun Member.post(groupId: String, text: String) =
        api(token, "send-message", "to_id" to groupId, "is_group" to "1", "message" to text)

    @Test
    fun groupChatSendsRepliesAndAttaches() {
        val me = member("Iqra", me = true)
        val hamza = member("Hamza")
        val groupId = hamza.group("Amazon Wholesale", me)
        // Hamza creates the group with Iqra and posts in it, so the group has a chat row in her
        // inbox.
        hamza.post(groupId, "Welcome")
        val (chat, list) = openGroupChat("Amazon Wholesale")
        assertEquals(1, list.adapter!!.itemCount)
        // Opening the group chat sets status 1 on Hamza's message in his own view.
        assertEquals(1, hamza.chat(groupId, group = true)[0]["status"].asInt)

        // The swipe on position 0 picks "Welcome" for the reply bar.
        chat.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.RIGHT)
        chat.findViewById<EditText>(R.id.etGroupMessage).setText("Thanks")
        chat.findViewById<View>(R.id.rlGroupSendMessage).performClick()
        settle()
        assertEquals(2, list.adapter!!.itemCount)
        // Index 1 is "Thanks", and it carries the quote of "Welcome".
        assertEquals("Welcome", hamza.chat(groupId, group = true)[1]["reply_message"].asJsonObject["message"].asString)

        chat.findViewById<View>(R.id.rlGroupSendMessageAttachment).performClick()
        popup().findViewById<View>(R.id.tvDocuments).performClick()
        val pdf = File.createTempFile("catalog", ".pdf").apply { writeText("%PDF-1.4") }
        pick(chat, pdf)
        settle()
        // Three items: the welcome, the reply and the document.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(pdf.name, hamza.chat(groupId, group = true)[2]["file_name"].asString)
    }

    @Test
    fun groupChatFreesTheScreenWhenAnAttachmentIsRefused() {
        val me = member("Iqra", me = true)
        val hamza = member("Hamza")
        val groupId = hamza.group("Amazon Wholesale", me)
        hamza.post(groupId, "Welcome")
        val (chat, list) = openGroupChat("Amazon Wholesale")
        // The type changes on the server after the chat has loaded. The screen still offers the
        // attachment button, and only the upload is refused.
        api(hamza.token, "groups/$groupId", "group_type" to "2") // now only admins may write
        chat.findViewById<View>(R.id.rlGroupSendMessageAttachment).performClick()
        popup().findViewById<View>(R.id.tvDocuments).performClick()
        pick(chat, File.createTempFile("catalog", ".pdf").apply { writeText("%PDF-1.4") })
        settle()
        // The refused upload adds no row.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, chat.findViewById<View>(R.id.clcpbGroupUploadProgress).visibility)
        // The progress view is hidden and FLAG_NOT_TOUCHABLE is cleared from the window, so the
        // screen accepts touches again after the failure.
        assertEquals(0, chat.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun groupChatDocOpensTheDownloadedCopy() {
        val me = member("Iqra", me = true)
        val hamza = member("Hamza")
        hamza.post(hamza.group("Amazon Wholesale", me), "Welcome")
        val (chat, list) = openGroupChat("Amazon Wholesale")
        chat.findViewById<View>(R.id.rlGroupSendMessageAttachment).performClick()
        popup().findViewById<View>(R.id.tvDocuments).performClick()
        pick(chat, File.createTempFile("notes", ".docx").apply { writeText("Chapter one") })
        settle()
        // rows()[1] is the document just sent, placed after Hamza's welcome.
        list.rows()[1].findViewById<View>(R.id.tvNameDoc).performClick()
        var open: Intent? = null
        // nextStartedActivity pops one intent per call, so each check drops starts that are not
        // ACTION_VIEW until the view intent appears, and open keeps that one.
        waitFor { shadowOf(chat).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { open = it } != null }
        assertEquals("content", open!!.data!!.scheme)
        // The content URI resolves to a copy holding the same text as the picked file.
        assertEquals("Chapter one", chat.contentResolver.openInputStream(open!!.data!!)!!.reader().readText())
    }

    @Test
    fun adminCreatesGroupWithMembersAndImage() {
        val ali = member("Ali Raza")
        val noor = member("Noor Fatima")
        // Ali and Noor are made without signing in, then the app signs in as the admin, who
        // creates the group.
        admin()
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<View>(R.id.toolbar_message_dots_btn).performClick()
        // The admin's menu hides My Groups and offers Create Groups. The last test checks the
        // reverse for a member who is not an admin.
        assertEquals(View.GONE, inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llMyGroups).visibility)
        inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llCreateGroups).performClick()
        val add = open(AddMembersActivity::class.java, dashboard)
        settle()
        val users = add.findViewById<RecyclerView>(R.id.rvAddMembers)
        users.row("Ali Raza").findViewById<View>(R.id.clUserItem).performClick()
        users.row("Noor Fatima").findViewById<View>(R.id.clUserItem).performClick()
        add.findViewById<View>(R.id.tvAddMembersNext).performClick()
        // Next starts the group screen for a result. The test launches that screen with the
        // request's intent, which carries the chosen users.
        val next = shadowOf(add).nextStartedActivityForResult
        val newGroup = launch(NewGroupActivity::class.java, next.intent)
        assertEquals(2, newGroup.findViewById<RecyclerView>(R.id.rvNewGroupUsers).adapter!!.itemCount)

        // Without a name the screen asks for one.
        newGroup.findViewById<View>(R.id.tvNewGroupCreate).performClick()
        // Creating without a name shows this error and starts nothing.
        assertEquals("* missing", newGroup.findViewById<TextView>(R.id.tvNewGroupError).text.toString())

        // Tapping the image starts the file picker, which pick answers before the name is typed.
        newGroup.findViewById<View>(R.id.civNewGroupImage).performClick()
        val photo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        pick(newGroup, photo)
        newGroup.findViewById<EditText>(R.id.etNewGroupName).setText("Daraz Sellers")
        newGroup.findViewById<View>(R.id.tvNewGroupCreate).performClick()
        settle()
        // Creating the group starts its chat, with the new group id as the "userId" extra.
        val chat = shadowOf(newGroup).nextStartedActivity
        assertEquals(UserGroupChatActivity::class.java.name, chat.component!!.className)
        // Read as Ali to confirm that a member sees the new name, both members and the uploaded
        // photo.
        val info = api(ali.token, "groups/${chat.getStringExtra("userId")}")["data"].asJsonObject
        assertEquals("Daraz Sellers", info["name"].asString)
        assertTrue(info["users"].asJsonArray.map { it.asInt }.containsAll(listOf(ali.id, noor.id)))
        assertTrue(served(info["photo_url"].asString).contentEquals(photo.readBytes()))
    }

    /** The seed's app admin (level "Admin"), signed in. */
    private fun admin(): Member {
        // Signs the app in as the seed admin, then logs in through the API for the admin's id and
        // token.
        Backend.signIn("admin@example.com", "admin123")
        val login = api(null, "login", "email" to "admin@example.com", "password" to "admin123")
        return Member(login["user"].asJsonObject["id"].asInt, login["token"].asString, "Sara Malik")
    }

    /** As the app admin: the group detail screen of a group with [members], opened from its chat's header. */
    private fun groupDetail(name: String, vararg members: Member): Triple<UserMessagesGroupChatDetailActivity, String, Member> {
        val admin = admin()
        val groupId = admin.group(name, *members)
        // A first message gives the group a row in the inbox, which openGroupChat finds by name.
        admin.post(groupId, "Hello all")
        val (chat, _) = openGroupChat(name)
        // The header image of the group chat opens its detail screen.
        chat.findViewById<View>(R.id.civGroupChatImageUser).performClick()
        val detail = open(UserMessagesGroupChatDetailActivity::class.java, chat)
        settle()
        return Triple(detail, groupId, admin)
    }

    /**
     * Reads the group's member list from the conversation endpoint and returns the pivot role of
     * [of]. It returns null when [of] is no longer listed as a member.
     */
    private fun Member.role(groupId: String, of: Member) = api(token, "users/$groupId/conversation?is_group=1")["data"]
        .asJsonObject["group"].asJsonObject["users"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it["id"].asInt == of.id }?.get("pivot")?.asJsonObject?.get("role")?.asInt

    @Test
    fun groupAdminManagesMembersThenLeaves() {
        val asad = member("Asad")
        val bina = member("Bina")
        val cyra = member("Cyra")
        val (detail, groupId, admin) = groupDetail("Noon Traders", asad, bina)
        val members = detail.findViewById<RecyclerView>(R.id.rvGroupMembers)
        // The admin plus Asad and Bina make three rows.
        assertEquals(3, members.adapter!!.itemCount)
        fun choose(name: String, button: Int) {
            members.row(name).findViewById<View>(R.id.clUserItem).performClick()
            confirm(button)
            settle()
        }
        choose("Asad", DialogInterface.BUTTON_POSITIVE)
        // Confirming on Asad's row sets his role to 2.
        assertEquals(2, asad.role(groupId, asad))
        choose("Asad", DialogInterface.BUTTON_POSITIVE)
        // Confirming again sets it back to 1, so the positive choice toggles between those two
        // values.
        assertEquals(1, asad.role(groupId, asad))
        choose("Bina", DialogInterface.BUTTON_NEGATIVE)
        // The negative choice on Bina removes her, leaving two rows.
        assertEquals(2, members.adapter!!.itemCount)

        detail.findViewById<View>(R.id.add_member_button).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult
        // The add screen is launched with the intent of the detail screen's request, so it runs in
        // add-more mode rather than for a new group.
        val add = launch(AddMembersActivity::class.java, request.intent)
        settle()
        add.findViewById<RecyclerView>(R.id.rvAddMembers).row("Cyra").findViewById<View>(R.id.clUserItem).performClick()
        add.findViewById<View>(R.id.tvAddMoreMembers).performClick()
        settle()
        val result = shadowOf(add)
        assertTrue(add.isFinishing)
        // The add screen's result code and data are delivered to the detail screen under its
        // request intent, after which the list shows Cyra.
        shadowOf(detail).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertEquals(3, members.adapter!!.itemCount)
        assertTrue("Cyra" in members.names())

        detail.findViewById<View>(R.id.leave_group_button).performClick()
        confirm()
        settle()
        assertTrue(detail.isFinishing)
        // After the admin leaves, Asad's view of the member list no longer includes the admin, so
        // the role is null.
        assertEquals(null, asad.role(groupId, admin))
    }

    @Test
    fun groupAdminEditsInfoAndSettingsThenDeletes() {
        val dina = member("Dina")
        val (detail, groupId, _) = groupDetail("Etsy Circle", dina)
        detail.findViewById<View>(R.id.ibEditGroupInfo).performClick()
        val edit = open(EditGroupInfoActivity::class.java, detail)
        settle()
        edit.findViewById<EditText>(R.id.etGroupEditName).setText("Etsy Circle PK")
        edit.findViewById<View>(R.id.civGroupEditImage).performClick()
        val photo = File.createTempFile("circle", ".jpg").apply { writeBytes(byteArrayOf(5, 6)) }
        pick(edit, photo)
        // Done sends the new name and the picked photo, which Dina then reads back.
        edit.findViewById<View>(R.id.tvGroupEditDone).performClick()
        settle()
        val info = api(dina.token, "groups/$groupId")["data"].asJsonObject
        assertEquals("Etsy Circle PK", info["name"].asString)
        assertTrue(served(info["photo_url"].asString).contentEquals(photo.readBytes()))

        detail.findViewById<View>(R.id.clGroupSettings).performClick()
        val settings = open(GroupAdminSettingsActivity::class.java, detail)
        settle()
        // Choosing the close option and tapping Done stores group_type 2 on the server.
        settings.findViewById<View>(R.id.clGroupTypeClose).performClick()
        settings.findViewById<View>(R.id.tvEditGroupSettingsDone).performClick()
        settle()
        assertEquals(2, api(dina.token, "groups/$groupId")["data"].asJsonObject["group_type"].asInt)

        detail.findViewById<View>(R.id.delete_group_button).performClick()
        confirm()
        settle()
        assertTrue(detail.isFinishing)
        // After deletion the group is absent from Dina's group list.
        assertTrue(api(dina.token, "groups")["data"].asJsonArray.none { it.asJsonObject["id"].asString == groupId })
    }

    @Test
    fun myGroupsListsMyGroupsAndOpensTheChat() {
        val me = member("Kiran", me = true)
        val groupId = member("Umar").group("Flipkart Hub", me)
        // The 1:1 chat with Ilyas lets the test show that My Groups lists groups only.
        me.says(member("Ilyas"), "hi")
        val (dashboard, inbox) = openInbox()
        inbox.requireView().findViewById<View>(R.id.toolbar_message_dots_btn).performClick()
        // For a member who is not an admin, the menu hides Create Groups.
        assertEquals(View.GONE, inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llCreateGroups).visibility)
        inbox.mPopupWindow!!.contentView.findViewById<View>(R.id.llMyGroups).performClick()
        val groups = open(MyGroupsActivity::class.java, dashboard)
        settle()
        val list = groups.findViewById<RecyclerView>(R.id.rvUsersTab)
        assertEquals(listOf("Flipkart Hub"), list.names())
        list.row("Flipkart Hub").findViewById<View>(R.id.clUserItem).performClick()
        // Tapping the row starts the group chat with the group id as "userId".
        assertEquals(groupId, shadowOf(groups).nextStartedActivity.getStringExtra("userId"))
    }
}
