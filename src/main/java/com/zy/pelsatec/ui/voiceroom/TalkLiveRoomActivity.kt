/*
 * Hosts the live room screen. On a fresh start it inflates the layout, asks the located service to
 * show a recharge guide, sets the app context and adds a BaseRoomLiveFragment built from the
 * intent extras. Room-type queries and back presses go to that fragment. If the activity is
 * recreated from saved state, it finishes instead of restoring the room.
 */
package com.zy.pelsatec.ui.voiceroom

import service.ServiceLocator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.trtc.talk.room.databinding.ActivityViewTalkLiveRoomBinding
import com.zentetec.trtc.talk.room.system.App
import com.zentetec.trtc.talk.room.ui.view.RoomApi
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment

/**
 * 直播间页面
 *
 */
class TalkLiveRoomActivity : AppCompatActivity(), RoomApi {
    private lateinit var binding: ActivityViewTalkLiveRoomBinding

    /**
     * Runs on the main thread; onDestroy removes all of its pending callbacks and messages.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var roomId = ""
    /**
     * isPaiPai and onBackPressed use this instance directly, while the karaoke and room-id queries
     * find the fragment by its tag.
     */
    private val liveFragment = BaseRoomLiveFragment()

    companion object {
        const val KEY_ROOM_EXIT = "KEY_ROOM_EXIT"
        const val KEY_FROM = "KEY_FROM"
        const val KEY_ROOM_PARAMS = "KEY_ROOM_PARAMS"
    }

    override fun isPaiPai(): Boolean {
        return liveFragment.isCurrentPaiPaiRoom()
    }

    override fun iskaraoke(): Boolean {
        return isCurrentKaraokeRoom()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state means the activity is being recreated, and it then finishes instead of
        // rebuilding the room.
        if (savedInstanceState == null) {
            // binding must be set before initRoomFragment runs, because that method reads
            // binding.container.id.
            binding = ActivityViewTalkLiveRoomBinding.inflate(layoutInflater)

            val mgr = ServiceLocator.getService()
            mgr?.showRechargeGuide(this)
            App.setAppContext(application)
            setContentView(binding.root)
            initRoomFragment()
        } else {
            finish()
        }
    }

    fun isCurrentKaraokeRoom(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
        // Returns false when no fragment with this tag is attached yet.
        return (fragment as? BaseRoomLiveFragment)?.isCurrentKaraokeRoom() ?: false
    }

    fun getCurrentRoomId(): String {
        val fragment = supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
        // Returns an empty string when the tag lookup finds no fragment.
        return (fragment as? BaseRoomLiveFragment)?.roomId.orEmpty()
    }

    fun initRoomFragment() {
        val bundle = Bundle()
        roomId = intent.getStringExtra("KEY_ROOM_ID") ?: ""

        bundle.putString("KEY_ROOM_ID", intent.getStringExtra("KEY_ROOM_ID") ?: "")
        bundle.putLong("KEY_PARTY_ID", intent.getLongExtra("KEY_PARTY_ID", 0L))
        bundle.putBoolean("KEY_ROOM_ANCHOR", intent.getBooleanExtra("KEY_ROOM_ANCHOR", false))
        // Defaults when an extra is missing: the exit flag is true, the source is 0, the party id
        // is 0 and the anchor flag is false.
        bundle.putBoolean(KEY_ROOM_EXIT, intent.getBooleanExtra(KEY_ROOM_EXIT, true))
        bundle.putInt(KEY_FROM, intent.getIntExtra(KEY_FROM, 0))
        bundle.putString("KEY_SHARE_USER", intent.getStringExtra("KEY_SHARE_USER"))
        bundle.putSerializable("KEY_ROOM_INFO", intent.getSerializableExtra("KEY_ROOM_INFO"))

        // The params key is written in both branches and holds null when the extra is absent.
        val params = intent.getSerializableExtra(KEY_ROOM_PARAMS)
        if (params != null) {
            bundle.putSerializable(KEY_ROOM_PARAMS, params)
        } else {
            bundle.putSerializable(KEY_ROOM_PARAMS, null)
        }

        liveFragment.arguments = bundle

        // isCurrentKaraokeRoom and getCurrentRoomId look up the fragment by the tag given here.
        supportFragmentManager.beginTransaction()
            .add(binding.container.id, liveFragment, "BaseRoomLiveFragment")
            .show(liveFragment)
            .commit()
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * super is never called here, so leaving the screen goes through the fragment's exit dialog.
     */
    public override fun onBackPressed() {
        liveFragment.showExitDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
