/*
 * Shows the device's current media session as a now-playing card with artwork, app label, title,
 * artist, a progress bar with time labels, previous/play/next buttons and a volume bar. Attaching
 * to a window registers a session listener (it needs notification access through
 * NotificationService's component) and a settings observer, then selectActiveSession picks a
 * session. The chosen session's metadata goes through bindMetadata, its playback state through
 * bindPlaybackState, and SessionCallback is registered on it so later changes take the same two
 * paths. While that session plays, progressTicker reposts itself every second to move the
 * progress. The controller, session list and handler are shared by the listeners, the callback,
 * the ticker and the buttons, and detaching stops the ticker and unregisters everything.
 */
package app.standby.music;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.image.AppLabel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.music.NotificationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements SeekBarView.SeekListener so drags on the volume bar, which registers this widget,
 * arrive in onSeekBarChange.
 */
public final class MusicWidget extends RelativeLayout implements SeekBarView.SeekListener {

    /**
     * Set in onAttachedToWindow; null until the first attach, which onDetachedFromWindow checks
     * before removing the listener.
     */
    public MediaSessionManager sessionManager;
    /**
     * The session the card shows and the buttons drive. It is null before the first pick and after
     * onSessionDestroyed, so every reader checks it first.
     */
    public MediaController controller;

    public final ImageView albumArt;
    public final ImageView playButton;

    public final TextView appNameText;
    public final TextView songNameText;
    public final TextView artistNameText;
    public final TextView elapsedText;
    public final TextView remainingText;

    public final SeekBarView songProgress;
    public final SeekBarView volumeBar;

    public final AudioManager audioManager;
    public Context context;
    public Handler handler;
    public VolumeObserver volumeObserver;
    public SessionCallback sessionCallback;
    public SessionsListener sessionsListener;
    /**
     * Replaced as a whole by onAttachedToWindow, SessionsListener and onDetachedFromWindow; null
     * until the first attach.
     */
    public List<MediaController> sessions;

    /**
     * Last playback state seen by bindPlaybackState. Starts at 0, so the play/pause icon changes
     * on the first bind whose state differs from 0.
     */
    public int lastState;
    public final View topView;

    /**
     * Turns the command strings "data_play" and "data_pre" (and any other string, as next) into
     * transport calls on the current controller.
     */
    public final ControlListener controlListener = new ControlListener();

    // Refreshes the progress once a second while the session is playing (state 3)
    public final Runnable progressTicker = new Runnable() {
        @Override
        public final void run() {
            MediaController mediaController = MusicWidget.this.controller;
            // Returning without reposting ends the chain, so ticking stops as soon as the session
            // is not playing. selectActiveSession and SessionCallback.onPlaybackStateChanged start
            // it again.
            if (mediaController == null || mediaController.getPlaybackState() == null || MusicWidget.this.controller.getPlaybackState().getState() != 3) {
                return;
            }
            // Reposted before binding, so the next tick is already scheduled even if the
            // playback-info check below returns early.
            MusicWidget.this.handler.postDelayed(MusicWidget.this.progressTicker, 1000L);
            MusicWidget musicWidget = MusicWidget.this;
            PlaybackState pb = musicWidget.controller.getPlaybackState();
            MediaController current = musicWidget.controller;
            if (current == null || current.getPlaybackInfo() == null) {
                return;
            }
            // The session's own volume is passed, and bindPlaybackState mirrors it onto the volume
            // bar.
            musicWidget.bindPlaybackState(pb, musicWidget.controller.getPlaybackInfo().getCurrentVolume());
        }
    };

    public MusicWidget(Context context) {
        super(context);
        // "audio" is Context.AUDIO_SERVICE; this manager backs the volume bar's range and local
        // volume changes.
        this.audioManager = (AudioManager) context.getSystemService("audio");

        this.context = context;
        // A Handler built with no looper uses the constructing thread's looper, and all
        // progressTicker posts run there.
        this.handler = new Handler();
        this.volumeObserver = new VolumeObserver();

        int bgColor = Color.parseColor("#70000000");
        int screenSize = WidgetUtils.getScreenSize(context);

        // Corner radius scales with the screen value, e.g. a screenSize of 1000 gives 36 * 1000 /
        // 100 = 360.
        float cornerRadius = (36.0f * screenSize) / 100;
        setBackground(WidgetUtils.createRoundedBackground(bgColor, cornerRadius));
        setAlpha(1.0f);

        this.topView = new View(context);
        this.topView.setId(R.id.view_top_music);

        this.albumArt = new ImageView(context);
        this.albumArt.setId(R.id.im_album);
        this.albumArt.setImageResource(R.drawable.ic_music);

        // Same scaling for the artwork's corners: 1000 gives 43 after the int cast.
        float albumRadius = (screenSize * 4.3f) / 100;
        this.albumArt.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#70000000"), (int) albumRadius));

        ImageView placeholderIcon = new ImageView(context);
        placeholderIcon.setImageResource(R.drawable.ic_music);

        this.appNameText = new TextView(context);
        this.appNameText.setId(R.id.app_name_music);
        this.appNameText.setText(R.string.app_name);
        // -1 is the int for opaque white; unit 0 below is raw pixels.
        this.appNameText.setTextColor(-1);

        float appNameSize = (screenSize * 3.0f) / 100;
        this.appNameText.setTextSize(0, appNameSize);
        this.appNameText.setSingleLine();
        this.appNameText.setEllipsize(TextUtils.TruncateAt.END);

        this.songNameText = new TextView(context);
        this.songNameText.setId(R.id.name_song);
        this.songNameText.setText(R.string.unknown);
        this.songNameText.setTextColor(-1);

        float songTextSize = (screenSize * 4.1f) / 100;
        // Unit 0, raw pixels, like the other texts: the size already comes from the screen.
        this.songNameText.setTextSize(0, songTextSize);
        this.songNameText.setSingleLine();
        // MARQUEE only scrolls while the view is selected, which bindMetadata sets after it puts
        // in a title.
        this.songNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        this.artistNameText = new TextView(context);
        this.artistNameText.setId(R.id.content_song);
        this.artistNameText.setTextColor(Color.parseColor("#50eeeeee"));

        this.artistNameText.setTextSize(0, songTextSize);
        this.artistNameText.setSingleLine();
        this.artistNameText.setEllipsize(TextUtils.TruncateAt.END);

        this.songProgress = new SeekBarView(context);
        this.songProgress.setId(R.id.view_song);

        this.volumeBar = new SeekBarView(context);
        this.volumeBar.setId(R.id.view_volume);

        SeekBarView volumeBarView = this.volumeBar;
        // The style field is set directly, so invalidate is called to redraw the bar with it.
        volumeBarView.style = 1;
        volumeBarView.invalidate();

        this.volumeBar.setOnSeekBarChange(this);

        // Stream 3 is AudioManager.STREAM_MUSIC. This range holds until bindMetadata sets the
        // session's own maximum volume.
        int maxVol = this.audioManager.getStreamMaxVolume(3);
        this.volumeBar.setMax(maxVol);

        this.elapsedText = new TextView(context);
        this.elapsedText.setId(R.id.text_progress);
        this.elapsedText.setTextColor(Color.parseColor("#50eeeeee"));

        float timeTextSize = (screenSize * 2.6f) / 100;
        this.elapsedText.setTextSize(0, timeTextSize);

        this.remainingText = new TextView(context);
        this.remainingText.setId(R.id.text_sub_music);
        this.remainingText.setTextColor(Color.parseColor("#50eeeeee"));
        this.remainingText.setTextSize(0, timeTextSize);

        // Both labels start at zero time; the true flag marks the remaining-time label, as
        // updateTimeLabels also does.
        this.elapsedText.setText(WidgetUtils.formatDuration(false, 0L));
        this.remainingText.setText(WidgetUtils.formatDuration(true, 0L));

        // Worked example for the control sizes: a screen value of 1000 gives a padding of 30.
        int buttonPadding = (WidgetUtils.getScreenSize(context) * 3) / 100;

        ImageView prevButton = new ImageView(context);
        prevButton.setId(R.id.im_pre_music);
        prevButton.setImageResource(R.drawable.ic_pre);
        prevButton.setColorFilter(-1);
        prevButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

        this.playButton = new ImageView(context);
        this.playButton.setId(R.id.im_play_music);
        this.playButton.setImageResource(R.drawable.ic_play_control_center);
        this.playButton.setColorFilter(-1);
        this.playButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

        ImageView nextButton = new ImageView(context);
        nextButton.setId(R.id.im_next_music);
        nextButton.setImageResource(R.drawable.ic_next_black);
        nextButton.setColorFilter(-1);
        nextButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

        // Square button size: 30 * 16 / 3 = 160 for the example above.
        int buttonSize = (buttonPadding * 16) / 3;

        LinearLayout buttonsLayout = new LinearLayout(context);
        buttonsLayout.setId(R.id.layout_control_music);
        buttonsLayout.setOrientation(0);
        // Orientation 0 is horizontal and gravity 1 is center-horizontal. Later the gravity is
        // replaced by 17, center.
        buttonsLayout.setGravity(1);

        buttonsLayout.addView(prevButton, buttonSize, buttonSize);

        LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        // The play button gets half a button width of margin on each side, so with 160 the row is
        // prev, 80 gap, play, 80 gap, next.
        int buttonMargin = buttonSize / 2;
        playParams.setMargins(buttonMargin, 0, buttonMargin, 0);

        buttonsLayout.addView(this.playButton, playParams);
        buttonsLayout.addView(nextButton, buttonSize, buttonSize);

        // Volume icons are 5/14 of a button: 160 gives 57, with 5 pixels of padding.
        int volumeIconSize = (buttonSize * 5) / 14;
        int volumeIconPadding = volumeIconSize / 10;

        LinearLayout volumeLayout = new LinearLayout(context);
        volumeLayout.setOrientation(0);

        ImageView volDown = new ImageView(context);
        volDown.setPadding(volumeIconPadding, volumeIconPadding, volumeIconPadding, volumeIconPadding);
        volDown.setColorFilter(Color.parseColor("#a0eeeeee"));
        volDown.setImageResource(R.drawable.ic_volume_down);

        // -1 is MATCH_PARENT height. The volume bar has width 0 and weight 1, so it fills whatever
        // the two icons leave.
        volumeLayout.addView(volDown, volumeIconSize, -1);
        volumeLayout.addView(this.volumeBar, new LinearLayout.LayoutParams(0, -1, 1.0f));

        ImageView volUp = new ImageView(context);
        volUp.setPadding(volumeIconPadding, volumeIconPadding, volumeIconPadding, volumeIconPadding);
        volUp.setColorFilter(Color.parseColor("#a0eeeeee"));
        volUp.setImageResource(R.drawable.ic_volume_up);

        volumeLayout.addView(volUp, volumeIconSize, -1);

        // Clears any children before the fixed layout below adds every view once.
        removeAllViews();

        // Every size below is a share of this value: for 1000, side margin 160, content 750, top
        // band 140, spacing 20.
        int layoutSize = WidgetUtils.getScreenSize(getContext());
        int sideMargin = (layoutSize * 16) / 100;
        int contentSize = (layoutSize * 75) / 100;
        int topHeight = (layoutSize * 14) / 100;
        int spacing = layoutSize / 50;

        // An empty band across the top; the artwork hangs below it through its id.
        addView(this.topView, -1, topHeight);

        RelativeLayout.LayoutParams albumParams = new RelativeLayout.LayoutParams(contentSize, contentSize);
        albumParams.setMargins(sideMargin, 0, sideMargin, topHeight);
        // Rule 3 is BELOW. The artwork is a contentSize square with side margins, so the text
        // column starts after sideMargin + contentSize + sideMargin.
        albumParams.addRule(3, this.topView.getId());
        addView(this.albumArt, albumParams);

        RelativeLayout.LayoutParams appNameParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 17 (END_OF) and 6 (ALIGN_TOP) put the app label just after the artwork, aligned
        // with its top.
        appNameParams.addRule(17, this.albumArt.getId());
        appNameParams.addRule(6, this.albumArt.getId());
        addView(this.appNameText, appNameParams);

        ViewGroup.MarginLayoutParams songNameParams = new RelativeLayout.LayoutParams(contentSize, -2);
        // The song title uses absolute margins, not rules: the left margin is 2 * 160 + 750 + 0 =
        // 1070 for the example, which equals the artwork column's full width.
        int songTopMargin = this.appNameText.getHeight() + topHeight + spacing + appNameParams.getMarginEnd();
        int songLeftMargin = (sideMargin * 2) + contentSize + appNameParams.getMarginStart();
        songNameParams.setMargins(songLeftMargin, songTopMargin, 0, 0);
        this.songNameText.setGravity(17);
        addView(this.songNameText, songNameParams);

        RelativeLayout.LayoutParams artistNameParams = new RelativeLayout.LayoutParams(contentSize, -2);
        // Rules 18 (ALIGN_START) and 3 (BELOW) stack the artist under the title, starting at the
        // same x.
        artistNameParams.addRule(18, this.songNameText.getId());
        artistNameParams.addRule(3, this.songNameText.getId());
        artistNameParams.setMargins(0, 0, sideMargin, spacing);
        this.artistNameText.setGravity(17);
        addView(this.artistNameText, artistNameParams);

        RelativeLayout.LayoutParams elapsedParams = new RelativeLayout.LayoutParams(-2, -2);
        elapsedParams.addRule(18, this.songProgress.getId());
        // Rule 8 (ALIGN_BOTTOM) sets both time labels on the artwork's bottom edge. Elapsed time
        // aligns to the bar's start (18) and remaining time to its end (19).
        elapsedParams.addRule(8, this.albumArt.getId());
        addView(this.elapsedText, elapsedParams);

        RelativeLayout.LayoutParams remainingParams = new RelativeLayout.LayoutParams(-2, -2);
        remainingParams.addRule(19, this.songProgress.getId());
        remainingParams.addRule(8, this.albumArt.getId());
        addView(this.remainingText, remainingParams);

        int controlsHeight = (layoutSize * 18) / 100;
        // The button row goes below the artist and starts at the app label's x, in the same column
        // as the texts.
        RelativeLayout.LayoutParams buttonsParams = new RelativeLayout.LayoutParams(contentSize, controlsHeight);
        buttonsParams.addRule(3, this.artistNameText.getId());
        buttonsParams.addRule(18, this.appNameText.getId());
        int controlsTopMargin = layoutSize / 18;
        buttonsLayout.setGravity(17);
        buttonsParams.setMargins(0, controlsTopMargin, 0, 0);
        addView(buttonsLayout, buttonsParams);

        // The progress bar is contentSize wide and sideMargin tall. Rule 2 is ABOVE, and a second
        // rule with the same verb replaces the first anchor, so it ends up above remainingText.
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(contentSize, sideMargin);
        progressParams.addRule(3, buttonsLayout.getId());
        progressParams.addRule(18, this.appNameText.getId());
        progressParams.addRule(2, this.elapsedText.getId());
        progressParams.addRule(2, this.remainingText.getId());
        progressParams.setMargins(0, spacing / 2, 0, 0);
        addView(this.songProgress, progressParams);

        // The volume row sits under the time labels, in the column of the texts and controls.
        RelativeLayout.LayoutParams volumeParams = new RelativeLayout.LayoutParams(contentSize, volumeIconSize);
        volumeParams.addRule(3, this.elapsedText.getId());
        volumeParams.addRule(18, this.appNameText.getId());
        volumeParams.setMargins(0, spacing, 0, 0);
        addView(volumeLayout, volumeParams);

        // All three buttons use the get_started_background resource behind their icons.
        Drawable bgDrawable = this.context.getResources().getDrawable(R.drawable.get_started_background);
        prevButton.setBackground(bgDrawable);
        nextButton.setBackground(this.context.getResources().getDrawable(R.drawable.get_started_background));
        this.playButton.setBackground(this.context.getResources().getDrawable(R.drawable.get_started_background));

        View.OnClickListener prevListener = new ControlClickListener(this, 0);

        View.OnClickListener nextListener = new NextClickListener(this);

        prevButton.setOnClickListener(prevListener);
        nextButton.setOnClickListener(nextListener);
        this.playButton.setOnClickListener(new ControlClickListener(this, 1));
    }

    // Picks the first session that is playing, paused or buffering (states 3, 2, 6)
    public final void selectActiveSession() {
        try {
            // Created once and reused, so unregisterSessionCallback can remove the same instance
            // from every session.
            if (this.sessionCallback == null) {
                this.sessionCallback = new SessionCallback();
            }

            // The first session in list order with state 3, 2 or 6 wins. If sessions is still
            // null, the loop throws and the catch below ends the method quietly.
            for (MediaController session : this.sessions) {
                if (session == null || session.getPlaybackState() == null
                        || (session.getPlaybackState().getState() != 3 && session.getPlaybackState().getState() != 2 && session.getPlaybackState().getState() != 6)) {
                    continue;
                }

                // Removes the callback from all sessions first, so only the newly chosen one
                // reports to this widget.
                unregisterSessionCallback();
                this.controller = session;

                MediaMetadata metaData = this.controller.getMetadata();

                bindMetadata(metaData, this.controller);
                this.controller.registerCallback(this.sessionCallback);

                // Only a playing session starts the ticker. Removing pending posts first keeps a
                // single once-a-second chain even on repeated picks.
                if (this.controller.getPlaybackState() != null) {
                    if (this.controller.getPlaybackState().getState() == 3) {
                        this.handler.removeCallbacks(this.progressTicker);
                        this.handler.post(this.progressTicker);
                    }

                    PlaybackState playbackState = this.controller.getPlaybackState();
                    MediaController current = this.controller;
                    if (current != null && current.getPlaybackInfo() != null) {
                        bindPlaybackState(playbackState, this.controller.getPlaybackInfo().getCurrentVolume());
                    }
                }
                // Stops at the first match. If nothing matches, controller and the views keep
                // their previous values.
                return;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Walks the whole session list rather than only the controller; failures such as a null list
     * are swallowed.
     */
    public final void unregisterSessionCallback() {
        if (this.sessionCallback != null) {
            try {
                for (MediaController session : this.sessions) {
                    session.unregisterCallback(this.sessionCallback);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Fills every view from one metadata snapshot and its controller: position, title, artist,
     * duration, volume, artwork, the blurred background and the owning app's label. It does
     * nothing if either argument is null.
     */
    public final void bindMetadata(MediaMetadata metadata, MediaController mediaController) {
        long position;
        Bitmap background;
        if (metadata == null || mediaController == null) {
            return;
        }
        PlaybackState playbackState = mediaController.getPlaybackState();
        if (playbackState != null) {
            // Uses currentPosition, so a playing session's position includes the time since its
            // last report.
            position = currentPosition(playbackState);
        } else {
            position = 0L;
        }

        String trackTitle = metadata.getString("android.media.metadata.TITLE");
        String trackArtist = metadata.getString("android.media.metadata.ARTIST");
        // MediaMetadata.getLong returns 0 for a missing key, so a stream with no duration gets a
        // zero-length progress bar.
        long trackDuration = metadata.getLong("android.media.metadata.DURATION");

        int maxVolume = mediaController.getPlaybackInfo().getMaxVolume();
        int currentVolume = mediaController.getPlaybackInfo().getCurrentVolume();

        // ALBUM_ART is preferred and ART is the fallback; when both are missing the placeholder
        // branch below runs.
        Bitmap albumArtBitmap = metadata.getBitmap("android.media.metadata.ALBUM_ART");
        if (albumArtBitmap == null) {
            albumArtBitmap = metadata.getBitmap("android.media.metadata.ART");
        }

        float screenSize = WidgetUtils.getScreenSize(getContext());

        // Artwork corner radius: a screen value of 1000 gives 43.
        float cornerRatio = 4.3f * screenSize / 100;
        int cornerSize = (int) cornerRatio;

        if (albumArtBitmap != null) {
            Context hostContext = getContext();

            // Stack blur (radius 30) of a downscaled copy of the artwork, used as the widget background
            try {
                // The blur runs on a 20% copy, e.g. 500x500 becomes 100x100. An image narrower or
                // shorter than 3 pixels rounds to 0, the scale call throws, and the catch falls
                // back.
                float scaledW = (float) Math.round(albumArtBitmap.getWidth() * 0.2f);
                float scaledH = (float) Math.round(albumArtBitmap.getHeight() * 0.2f);
                Bitmap scaled = Bitmap.createScaledBitmap(albumArtBitmap, (int) scaledW, (int) scaledH, false);
                // A mutable copy is needed because setPixels below writes into it.
                background = scaled.copy(scaled.getConfig(), true);
                int width = background.getWidth();
                int height = background.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                background.getPixels(pixels, 0, width, 0, 0, width, height);
                int widthMax = width - 1;
                int heightMax = height - 1;
                // Per-channel results of the horizontal pass, which the vertical pass reads.
                int[] red = new int[pixelCount];
                int[] green = new int[pixelCount];
                int[] blue = new int[pixelCount];
                // Caches edge-clamped source offsets; it is sized for the longer side because both
                // passes reuse it.
                int[] limits = new int[Math.max(width, height)];
                // The weights 31 - |i| over i = -30..30 sum to 31 + 2 * 465 = 961. A channel sum
                // is at most 255 * 961 = 245055, below 246016 = 256 * 961, so this table turns
                // every sum into its weighted average without division.
                int[] divided = new int[246016];

                for (int i = 0; i < 246016; i++) {
                    divided[i] = i / 961;
                }

                // A 61-entry ring (2 * 30 + 1) holding the RGB of every pixel in the current
                // window.
                int[][] stack = new int[61][3];
                int rowIndex = 0;
                int rowStart = 0;
                // Horizontal pass: each row is blurred into red/green/blue while the window slides
                // left to right.
                for (int y = 0; y < height; y++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOut = 0;
                    int greenOut = 0;
                    int blueOut = 0;
                    int redIn = 0;
                    int greenIn = 0;
                    int blueIn = 0;
                    // Seeds the window around x = 0. Offsets below 0 repeat column 0 and offsets
                    // past the edge repeat widthMax.
                    for (int i = -30; i <= 30; i++) {
                        int pixel = pixels[rowIndex + Math.min(widthMax, Math.max(i, 0))];
                        int[] entry = stack[i + 30];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        // Triangular weights: 31 at the centre, falling to 1 at both ends.
                        int weight = 31 - Math.abs(i);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += entry[2] * weight;
                        // The right half goes into the "in" sums and the left half with the centre
                        // into the "out" sums. Each step moves the weighted sum by in minus out.
                        if (i > 0) {
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                        } else {
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                        }
                    }
                    // Marks the centre slot of the ring after seeding.
                    int stackPointer = 30;
                    for (int x = 0; x < width; x++) {
                        // Writes the average for this x before sliding the window one step right.
                        red[rowIndex] = divided[redSum];
                        green[rowIndex] = divided[greenSum];
                        blue[rowIndex] = divided[blueSum];
                        redSum -= redOut;
                        greenSum -= greenOut;
                        blueSum -= blueOut;
                        // (stackPointer + 31) mod 61 is the oldest, leftmost slot. It is emptied
                        // from the out sums and refilled with the pixel entering on the right.
                        int[] entry = stack[(stackPointer - 30 + 61) % 61];
                        redOut -= entry[0];
                        greenOut -= entry[1];
                        blueOut -= entry[2];
                        if (y == 0) {
                            // Computed only on the first row: the clamped column x + 31 is the
                            // same for every row, so later rows reuse it.
                            limits[x] = Math.min(x + 30 + 1, widthMax);
                        }
                        // rowStart points at the start of the current row, while rowIndex is the
                        // pixel being written.
                        int pixel = pixels[rowStart + limits[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                        redSum += redIn;
                        greenSum += greenIn;
                        blueSum += blueIn;
                        // Advancing the ring moves the new centre slot from the in side to the out
                        // side.
                        stackPointer = (stackPointer + 1) % 61;
                        int[] next = stack[stackPointer % 61];
                        redOut += next[0];
                        greenOut += next[1];
                        blueOut += next[2];
                        redIn -= next[0];
                        greenIn -= next[1];
                        blueIn -= next[2];
                        rowIndex++;
                    }
                    rowStart += width;
                }
                // Vertical pass: the same sliding window runs down each column of the horizontal
                // results and writes the final pixels.
                for (int x = 0; x < width; x++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOut = 0;
                    int greenOut = 0;
                    int blueOut = 0;
                    int redIn = 0;
                    int greenIn = 0;
                    int blueIn = 0;
                    // Starts 30 rows above the top; Math.max clamps those rows to row 0.
                    int offset = -30 * width;
                    for (int i = -30; i <= 30; i++) {
                        int index = Math.max(0, offset) + x;
                        int[] entry = stack[i + 30];
                        entry[0] = red[index];
                        entry[1] = green[index];
                        entry[2] = blue[index];
                        int weight = 31 - Math.abs(i);
                        redSum += red[index] * weight;
                        greenSum += green[index] * weight;
                        blueSum += blue[index] * weight;
                        if (i > 0) {
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                        } else {
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                        }
                        if (i < heightMax) {
                            offset += width;
                        }
                    }
                    int index = x;
                    int stackPointer = 30;
                    for (int y = 0; y < height; y++) {
                        // Keeps each pixel's alpha byte and replaces only RGB with the blurred
                        // averages.
                        pixels[index] = (pixels[index] & ~0xffffff) | (divided[redSum] << 16) | (divided[greenSum] << 8) | divided[blueSum];
                        redSum -= redOut;
                        greenSum -= greenOut;
                        blueSum -= blueOut;
                        int[] entry = stack[(stackPointer - 30 + 61) % 61];
                        redOut -= entry[0];
                        greenOut -= entry[1];
                        blueOut -= entry[2];
                        if (x == 0) {
                            // Stores the row offset of row y + 31, clamped to the last row,
                            // computed in the first column and reused by the others.
                            limits[y] = Math.min(y + 31, heightMax) * width;
                        }
                        int source = limits[y] + x;
                        entry[0] = red[source];
                        entry[1] = green[source];
                        entry[2] = blue[source];
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                        redSum += redIn;
                        greenSum += greenIn;
                        blueSum += blueIn;
                        stackPointer = (stackPointer + 1) % 61;
                        int[] next = stack[stackPointer];
                        redOut += next[0];
                        greenOut += next[1];
                        blueOut += next[2];
                        redIn -= next[0];
                        greenIn -= next[1];
                        blueIn -= next[2];
                        index += width;
                    }
                }
                background.setPixels(pixels, 0, width, 0, 0, width, height);
            } catch (Exception e) {
                // Any failure during scaling or blurring uses the bundled pre-blurred background
                // instead.
                background = BitmapFactory.decodeResource(hostContext.getResources(), R.drawable.im_bg_def_blur);
            }
            // The blurred artwork replaces the translucent card background, and the artwork view's
            // own background goes transparent because Glide rounds the image itself.
            setBackground(new BitmapDrawable(getResources(), background));
            this.albumArt.setBackgroundColor(0);
            // Target artwork size: 26.7% of the screen value, i.e. 267 for 1000.
            float artRatio = ((screenSize * 26.7f) / 100);
            int artSize = (int) artRatio;

            // Find the request manager for the album view's host (fragment, activity or application)
            View current = this.albumArt;
            Context viewContext = current.getContext();
            if (viewContext == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            // The request manager chosen below ties the load to the lifetime of the fragment,
            // activity or application that owns albumArt.
            RequestManagerRetriever retriever = Glide.get(viewContext).requestManagerRetriever;
            RequestManager requestManager;
            // Off the main thread, the application-wide manager is used, as in the final else.
            if (!Util.isOnBackgroundThread()) {
                if (current.getContext() == null) {
                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                }
                // Unwraps the view's context to its Activity; if there is none, the
                // application-scoped manager is used.
                Activity activity = RequestManagerRetriever.findActivity(current.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity hostActivity = (FragmentActivity) activity;
                        retriever.tempViewToSupportFragment.clear();
                        // Maps the root view of each support fragment so the walk below can find
                        // the fragment that contains albumArt.
                        RequestManagerRetriever.findAllSupportFragmentsWithViews(hostActivity.getSupportFragmentManager().mFragmentStore.getFragments(), retriever.tempViewToSupportFragment);
                        View content = hostActivity.findViewById(android.R.id.content);
                        androidx.fragment.app.Fragment supportFragment = null;
                        // Climbs from albumArt toward the activity's content view. The first
                        // ancestor that is a fragment's root wins, and the walk also stops once a
                        // parent is not a View.
                        for (; !current.equals(content); current = (View) current.getParent()) {
                            supportFragment = retriever.tempViewToSupportFragment.getOrDefault(current, null);
                            if (supportFragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // The retriever's shared map is emptied after use so it keeps no
                        // references to views.
                        retriever.tempViewToSupportFragment.clear();
                        if (supportFragment != null) {
                            if (supportFragment.getContext() == null) {
                                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                            }
                            if (Util.isOnBackgroundThread()) {
                                requestManager = retriever.get(supportFragment.getContext().getApplicationContext());
                            } else {
                                if (supportFragment.getActivity() != null) {
                                    FrameWaiter frameWaiter = retriever.frameWaiter;
                                    supportFragment.getActivity();
                                    frameWaiter.registerSelf();
                                }
                                androidx.fragment.app.FragmentManager childManager = supportFragment.getChildFragmentManager();
                                Context fragmentContext = supportFragment.getContext();
                                // A Glide experiment flag chooses between a manager tied to the
                                // fragment's lifecycle and one bound through its child fragment
                                // manager.
                                if (retriever.experiments.experiments.containsKey(GlideBuilder.UseLifecycleInsteadOfInjectingFragments.class)) {
                                    Glide glide = Glide.get(fragmentContext.getApplicationContext());
                                    requestManager = retriever.lifecycleRequestManagerRetriever.getOrCreate(fragmentContext, glide, supportFragment.mLifecycleRegistry, childManager, supportFragment.isVisible());
                                } else {
                                    requestManager = retriever.supportFragmentGet(fragmentContext, childManager, supportFragment, supportFragment.isVisible());
                                }
                            }
                        } else {
                            // No fragment owns the view, so the manager is scoped to the activity.
                            requestManager = retriever.get(hostActivity);
                        }
                    } else {
                        // The same lookup for framework fragments when the activity is not a
                        // FragmentActivity.
                        retriever.tempViewToFragment.clear();
                        retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                        View content = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.tempViewToFragment.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.tempViewToFragment.clear();
                        if (fragment == null) {
                            requestManager = retriever.get(activity);
                        } else {
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!Util.isOnBackgroundThread()) {
                                if (fragment.getActivity() != null) {
                                    FrameWaiter frameWaiter = retriever.frameWaiter;
                                    fragment.getActivity();
                                    frameWaiter.registerSelf();
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            } else {
                                requestManager = retriever.get(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.get(current.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.get(current.getContext().getApplicationContext());
            }
            RequestBuilder request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(albumArtBitmap);
            // No disk cache: the bitmap already sits in memory and changes with each track.
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
            RequestBuilder cachedRequest = request.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy));
            BaseRequestOptions sizeOptions = (RequestOptions) new RequestOptions().override(artSize, artSize);
            // CenterCrop fills the square, then corners are rounded by cornerSize * 42 / 180, e.g.
            // 43 * 42 / 180 = 10 pixels.
            Transformation[] transformations = {new CenterCrop(), new RoundedCorners(cornerSize * 42 / 180)};
            cachedRequest.apply(sizeOptions.transform(new MultiTransformation<>(transformations), true)).into(this.albumArt);
        } else {
            // Without artwork, the placeholder icon and its rounded translucent background return,
            // replacing any earlier track's image.
            this.albumArt.setImageResource(R.drawable.ic_music);
            this.albumArt.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#70000000"), cornerSize));
        }
        Context lookupContext = getContext();
        String controllerPackageName = mediaController.getPackageName();
        AppLabel appLabel;
        // Look up the launcher label of the app that owns the session
        lookup:
        {
            // On API 26 and up, LauncherApps lists launcher activities of every user profile; the
            // first whose package matches the session's owner gives the label.
            if (Build.VERSION.SDK_INT >= 26) {
                LauncherApps launcherApps = (LauncherApps) lookupContext.getSystemService("launcherapps");
                Iterator<UserHandle> profiles = launcherApps.getProfiles().iterator();
                while (profiles.hasNext()) {
                    UserHandle userHandle = profiles.next();
                    Iterator<LauncherActivityInfo> activities = launcherApps.getActivityList(null, userHandle).iterator();
                    while (activities.hasNext()) {
                        LauncherActivityInfo activityInfo = activities.next();
                        String activityPackage = activityInfo.getComponentName().getPackageName();
                        activityInfo.getName();
                        if (activityPackage.equals(controllerPackageName)) {
                            String label = activityInfo.getLabel().toString();
                            activityInfo.getIcon(0);
                            appLabel = new AppLabel(label);
                            break lookup;
                        }
                    }
                }
            } else {
                // Older releases query the activities that handle MAIN with the LAUNCHER category
                // through PackageManager.
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                Iterator<ResolveInfo> resolveInfos = lookupContext.getPackageManager().queryIntentActivities(intent, 0).iterator();
                while (resolveInfos.hasNext()) {
                    ResolveInfo resolveInfo = resolveInfos.next();
                    String resolvedPackage = resolveInfo.activityInfo.packageName;
                    if (resolvedPackage.equals(controllerPackageName)) {
                        String resolvedLabel = resolveInfo.loadLabel(lookupContext.getPackageManager()).toString();
                        resolveInfo.loadIcon(lookupContext.getPackageManager());
                        appLabel = new AppLabel(resolvedLabel);
                        break lookup;
                    }
                }
            }
            // Reached only when no launcher activity matched, since a match breaks out of the
            // labelled block first.
            appLabel = null;
        }
        // Without a label, the app name keeps its previous text.
        if (appLabel != null) {
            this.appNameText.setText(appLabel.label);
        }
        // A missing title or artist keeps the previous text, so a new track without an artist
        // still shows the old artist.
        if (trackTitle != null) {
            this.songNameText.setText(trackTitle);
            this.songNameText.setSelected(true);
        }
        if (trackArtist != null) {
            this.artistNameText.setText(trackArtist);
            this.artistNameText.setSelected(true);
        }
        // The bar's range is the track duration in milliseconds, and the volume bar takes the
        // session's own range.
        this.songProgress.setMax(trackDuration);
        this.songProgress.setProgress(position);
        this.volumeBar.setMax(maxVolume);
        this.volumeBar.setProgress(currentVolume);
        // The time labels are derived from the bar values just set, so they must follow the
        // setProgress calls.
        updateTimeLabels();
    }

    /**
     * currentVolume is the session's volume, mirrored onto the volume bar.
     */
    public final void bindPlaybackState(PlaybackState playbackState, int currentVolume) {
        // Null states are ignored, and the widget keeps whatever it last showed.
        if (playbackState == null) {
            return;
        }
        int state = playbackState.getState();
        long position = currentPosition(playbackState);
        // The play/pause icon is swapped only on a state change: 3 shows pause, any other state
        // shows play.
        if (this.lastState != state) {
            if (state == 3) {
                this.playButton.setImageResource(R.drawable.ic_pause_control_center);
            } else {
                this.playButton.setImageResource(R.drawable.ic_play_control_center);
            }
            this.lastState = state;
        }
        // The volume is mirrored before the progress moves; both then feed the time labels.
        setVolumeLevel(currentVolume);
        this.songProgress.setProgress(position);
        updateTimeLabels();
    }

    /**
     * The session reports its position only when something changes; while playing (state 3) the
     * time since that report, at the playback speed, is added.
     */
    public static long currentPosition(PlaybackState playbackState) {
        // For a non-playing state the reported position is returned as is.
        long position = playbackState.getPosition();
        if (playbackState.getState() != 3) {
            return position;
        }
        // Example: reported position 10000 ms, last update 2000 ms ago, speed 1.0 gives 12000; at
        // speed 2.0 it gives 14000.
        return position + (long) ((SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime()) * playbackState.getPlaybackSpeed());
    }

    public final void updateTimeLabels() {
        long progress = this.songProgress.getProgress();
        this.elapsedText.setText(WidgetUtils.formatDuration(false, progress));

        // Remaining time is duration minus progress, e.g. 180000 - 60000 = 120000 ms.
        long remaining = this.songProgress.getMax() - this.songProgress.getProgress();
        this.remainingText.setText(WidgetUtils.formatDuration(true, remaining));
    }

    public final void setVolumeLevel(int volume) {
        // Skips the set when the bar already shows this volume.
        if (this.volumeBar.getProgress() != volume) {
            this.volumeBar.setProgress(volume);
        }
    }

    /**
     * Dragging the volume bar sets the session's volume when it plays remotely, otherwise the
     * music stream's (3).
     */
    @Override
    public final void onSeekBarChange(long progress) {
        MediaController mediaController = this.controller;
        // No controller or no playback info falls through to the local music stream.
        MediaController.PlaybackInfo playbackInfo = mediaController == null ? null : mediaController.getPlaybackInfo();
        if (playbackInfo != null && playbackInfo.getPlaybackType() == MediaController.PlaybackInfo.PLAYBACK_TYPE_REMOTE) {
            // Flags 0 show no system volume UI. The long progress is narrowed to int, which fits a
            // volume range.
            mediaController.setVolumeTo((int) progress, 0);
        } else if (this.audioManager != null) {
            // Stream 3 is STREAM_MUSIC; the volume bar's max came from this stream or from the
            // session.
            this.audioManager.setStreamVolume(3, (int) progress, 0);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Watches the whole System settings tree, including descendants; any change there re-reads
        // the music stream volume. Registered on each attach, since each detach unregisters it.
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.volumeObserver);
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // Syncs the bar with the music stream at once, without waiting for a settings change.
            setVolumeLevel(audioManager.getStreamVolume(3));
        }
        try {
            // "media_session" is Context.MEDIA_SESSION_SERVICE.
            this.sessionManager = (MediaSessionManager) this.context.getSystemService("media_session");
            // The notification listener component is what grants this app access to other apps'
            // sessions.
            ComponentName componentName = new ComponentName(this.context, NotificationService.class);

            SessionsListener sessionsListener = new SessionsListener();
            this.sessionsListener = sessionsListener;
            // The listener is added before the first read, so a change right after the read still
            // reaches selectActiveSession.
            this.sessionManager.addOnActiveSessionsChangedListener(sessionsListener, componentName);

            // Reading the list and picking from it happen under the widget's lock.
            synchronized (this) {
                this.sessions = this.sessionManager.getActiveSessions(componentName);
                selectActiveSession();
            }
        } catch (Throwable th) {
            // Without notification access the sessions cannot be read, so ask the user for it
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
            // starting the activity is not an Activity.
            intent.addFlags(268435456);
            this.context.startActivity(intent);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the ticker first keeps it from reading a controller while sessions are being
        // torn down.
        this.handler.removeCallbacks(this.progressTicker);
        try {
            MediaSessionManager mediaSessionManager = this.sessionManager;
            if (mediaSessionManager != null) {
                SessionsListener sessionsListener = this.sessionsListener;
                if (sessionsListener != null) {
                    mediaSessionManager.removeOnActiveSessionsChangedListener(sessionsListener);
                }
                synchronized (this) {
                    unregisterSessionCallback();
                    // An empty list means any later selectActiveSession call finds nothing to
                    // pick.
                    this.sessions = new ArrayList<>();
                }
            }
        } catch (Throwable ignored) {
        }
        // Pairs with the registration in onAttachedToWindow.
        this.context.getContentResolver().unregisterContentObserver(this.volumeObserver);
    }

    public final class ControlListener {
        /**
         * Clicks do nothing unless there is a controller with transport controls and a playback
         * state. "data_play" toggles, "data_pre" skips back, and any other string skips forward.
         */
        public final void onControlClick(String command) {
            MediaController mediaController = MusicWidget.this.controller;
            if (mediaController != null && mediaController.getTransportControls() != null && MusicWidget.this.controller.getPlaybackState() != null) {
                if (command.equals("data_play")) {
                    // Playing (3) pauses; every other state, including paused or buffering, calls
                    // play.
                    if (MusicWidget.this.controller.getPlaybackState().getState() == 3) {
                        MusicWidget.this.controller.getTransportControls().pause();
                    } else {
                        MusicWidget.this.controller.getTransportControls().play();
                    }
                } else if (command.equals("data_pre")) {
                    MusicWidget.this.controller.getTransportControls().skipToPrevious();
                } else {
                    MusicWidget.this.controller.getTransportControls().skipToNext();
                }
            }
        }
    }

    public final class SessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {

        @Override
        public final void onActiveSessionsChanged(List<MediaController> list) {
            synchronized (this) {
                // Replaces the whole session list with the system's new one and picks again, which
                // may move the callback to another session.
                MusicWidget.this.sessions = list;
                MusicWidget.this.selectActiveSession();
            }
        }
    }

    /**
     * Registered on one chosen controller at a time, and reports back into the widget's binding
     * methods.
     */
    public final class SessionCallback extends MediaController.Callback {

        @Override
        public final void onMetadataChanged(MediaMetadata metadata) {
            if (metadata != null) {
                MediaController current = MusicWidget.this.controller;
                if (current != null) {
                    // Binds against the current controller, which selectActiveSession set to the
                    // session this callback is on.
                    MusicWidget.this.bindMetadata(metadata, current);
                }
            }
        }

        @Override
        public final void onPlaybackStateChanged(PlaybackState state) {
            if (state != null && MusicWidget.this.controller != null && MusicWidget.this.controller.getPlaybackInfo() != null) {
                MusicWidget.this.bindPlaybackState(state, MusicWidget.this.controller.getPlaybackInfo().getCurrentVolume());
                // A switch into playing restarts the once-a-second ticker, which ended when
                // playback stopped.
                if (state.getState() == 3) {
                    MusicWidget.this.handler.removeCallbacks(MusicWidget.this.progressTicker);
                    MusicWidget.this.handler.post(MusicWidget.this.progressTicker);
                }
            }
        }

        @Override
        public final void onQueueChanged(List<MediaSession.QueueItem> queue) {
        }

        @Override
        public final void onSessionDestroyed() {
            // Clearing the controller makes the ticker, buttons and callbacks ignore the session
            // until selectActiveSession picks another.
            MusicWidget.this.controller = null;
            super.onSessionDestroyed();
        }

        @Override
        public final void onSessionEvent(String event, Bundle extras) {
            super.onSessionEvent(event, extras);
        }
    }

    /**
     * Watches System settings and mirrors the music stream volume onto the volume bar.
     */
    public final class VolumeObserver extends ContentObserver {

        public final AudioManager audioManager;

        public VolumeObserver() {
            // Changes are delivered on the main looper, where the volume bar may be touched.
            super(new Handler(Looper.getMainLooper()));
            // Its own AudioManager, read from the widget's context.
            AudioManager audioManager = (AudioManager) MusicWidget.this.context.getSystemService("audio");
            this.audioManager = audioManager;
        }

        @Override
        public final boolean deliverSelfNotifications() {
            // Changes made through this observer itself are not reported back to it.
            return false;
        }

        @Override
        public final void onChange(boolean selfChange) {
            // Any change under the watched tree re-reads stream 3, even if the change has nothing
            // to do with volume.
            int streamVolume = this.audioManager.getStreamVolume(3);
            MusicWidget.this.setVolumeLevel(streamVolume);
        }
    }
}
