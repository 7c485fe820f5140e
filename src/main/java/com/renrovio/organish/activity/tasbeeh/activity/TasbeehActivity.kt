/*
 * Runs the tasbeeh counter screen as the view side of a presenter. Button clicks go to
 * TasbeehPresenter, and the presenter reports counts, messages and volume state back through the
 * TView callbacks, which write them into the bound layout. The activity owns a one-stream
 * SoundPool for the bead tick and a Vibrator for haptic feedback, both set up in bindingViews
 * before the presenter is created. onDestroy releases the pool. A side drawer slides the main card
 * aside while it opens.
 */
package com.renrovio.organish.activity.tasbeeh.activity

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrovio.organish.R
import com.renrovio.organish.activity.tasbeeh.presenter.TasbeehPresenter
import com.renrovio.organish.activity.tasbeeh.util.Constants
import com.renrovio.organish.activity.tasbeeh.util.Utils
import com.renrovio.organish.activity.tasbeeh.widget.TasbeehView
import com.renrovio.organish.databinding.ActivityTasbeehBinding

import sj.tasbeeh.app.view.TView

class TasbeehActivity : AppCompatActivity(), View.OnClickListener, TView {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the same views.
     */
    private val binding by lazy { ActivityTasbeehBinding.inflate(layoutInflater) }

    private var soundPool: SoundPool? = null
    /**
     * Zero means the tick sample has not been requested yet, because SoundPool.load returns a
     * nonzero sample ID.
     */
    private var tickId = 0
    private var vibrator: Vibrator? = null
    /**
     * Null until bindingViews runs, so the safe calls below ignore clicks and beads that arrive
     * earlier.
     */
    private var presenter: TasbeehPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindingViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonMenu -> binding.layoutDrawer.openDrawer(GravityCompat.START)
            R.id.buttonVolume -> presenter?.onVolume()
            R.id.buttonNumber -> presenter?.isNinety()
            R.id.buttonReset -> presenter?.onReset()
            R.id.layoutRateUs -> Utils.launchStore(this)
            R.id.layoutOtherApps -> Utils.link(this, Constants.PLAY_STORE_DEV)
            R.id.layoutShare -> Utils.share(this)
        }
    }

    /**
     * Here volume is used directly as a drawable resource ID for the volume button. In onBead, by
     * contrast, it is a mode number.
     */
    override fun getData(total: String, current: String, isNinety: Boolean, volume: Int, message: String) {
        binding.isNinety(isNinety)
        binding.textTotal.text = total
        binding.textCurrent.text = current
        binding.textMessage.text = message
        binding.buttonVolume.setImageResource(volume)
    }

    override fun onBead(total: String, current: String, volume: Int) {
        binding.textTotal.text = total
        binding.textCurrent.text = current
        // Mode 0 vibrates briefly and mode 2 plays the tick. Any other value gives no feedback
        // beyond the updated counts.
        when (volume) {
            0 -> vibration(40)
            2 -> try {
                // The first bead loads the sample, and the load-complete listener plays it once
                // loading finishes; later beads play the loaded sample.
                if (tickId == 0) tickId = soundPool?.load(this, R.raw.tick, 1) ?: 0
                else soundPool?.play(tickId, 1.0f, 1.0f, 0, 0, 1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onVolume(resId: Int) {
        binding.buttonVolume.setImageResource(resId)
    }

    override fun onNinety(isNinety: Boolean, current: String) {
        binding.isNinety(isNinety)
        binding.textCurrent.text = current
    }

    override fun onReset(total: String, current: String, message: String) {
        binding.textTotal.text = total
        binding.textCurrent.text = current
        binding.textMessage.text = message
    }

    override fun vibrate(message: String) {
        binding.textMessage.text = message
        vibration(120)
    }

    /**
     * Releasing frees the native audio resources. Nulling the field makes any later bead skip
     * playback instead of touching a released pool.
     */
    override fun onDestroy() {
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    // Private
    private fun bindingViews() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // With one stream, a tick that starts while another is still playing takes over the single
        // stream, so rapid beads never stack sounds.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()

        // The tick sound plays as soon as its sample has finished loading
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, _ ->
            soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f)
        }

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The bead view is told to prepare its bitmap before the presenter exists, so it can draw
        // before the first data arrives.
        findViewById<TasbeehView>(R.id.tasbihView).setBeadBitmap()

        // The presenter receives this activity both as its Context and as its TView. getData then
        // asks it for the initial state.
        presenter = TasbeehPresenter(this, this)
        presenter?.getData()

        Glide.with(this)
            .load("file:///android_asset/images/img_tasbih.jpg")
            .placeholder(null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageBackground)

        // Besides the toggle's own handling, each slide moves and shrinks the content card. For
        // example, a 300 px drawer at offset 0.6 shifts the card 180 px and scales it to 0.9.
        val drawerToggle: DrawerLayout.DrawerListener = object :
            ActionBarDrawerToggle(this, binding.layoutDrawer, R.string.open, R.string.close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)

                val slideX = drawerView.width * slideOffset

                binding.cardLayoutContent.translationX = slideX
                binding.cardLayoutContent.scaleX = 1 - (slideOffset / 6)
                binding.cardLayoutContent.scaleY = 1 - (slideOffset / 6)

                // Below 20 px of travel the card keeps square corners, so it looks flat when the
                // drawer is closed or nearly closed.
                if (slideX < 20) {
                    binding.cardLayoutContent.radius = 0f
                } else {
                    binding.cardLayoutContent.radius = 48f
                }
            }
        }

        // A transparent scrim and zero elevation let the shifted card stay fully visible beside
        // the drawer.
        binding.layoutDrawer.setScrimColor(Color.TRANSPARENT)
        binding.layoutDrawer.drawerElevation = 0f
        binding.layoutDrawer.addDrawerListener(drawerToggle)

        binding.buttonMenu.setOnClickListener(this)
        binding.buttonVolume.setOnClickListener(this)
        binding.buttonNumber.setOnClickListener(this)
        binding.buttonReset.setOnClickListener(this)
        binding.layoutRateUs.setOnClickListener(this)
        binding.layoutOtherApps.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)

    }

    /**
     * API 26 and later take a VibrationEffect. Older versions use the deprecated duration-only
     * call. Nothing happens if no vibrator was obtained.
     */
    private fun vibration(milli: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(milli, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(milli)
        }
    }

    /**
     * Switches the label and the toggle icon together between the 99 and 33 targets, so they
     * always match.
     */
    private fun ActivityTasbeehBinding.isNinety(isNinety: Boolean) {
        if (isNinety) {
            text33.text = getString(R.string.text99)
            buttonNumber.setImageResource(R.drawable.ic_99)
        } else {
            text33.text = getString(R.string.text33)
            buttonNumber.setImageResource(R.drawable.ic_33)
        }
    }

    /**
     * Public entry point for bead moves. isPlus is passed to the presenter unchanged, and the
     * presenter answers through onBead.
     */
    fun onBead(isPlus: Boolean) {
        presenter?.bead(isPlus)
    }

}
