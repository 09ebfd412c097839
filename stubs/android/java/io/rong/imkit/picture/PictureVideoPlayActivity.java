// Stand-in for RongCloud's io.rong.imkit.picture.PictureVideoPlayActivity: plays the video of the "video_path" extra.
package io.rong.imkit.picture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class PictureVideoPlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        video.setMediaController(new MediaController(this));
        setContentView(video);
        String path = getIntent().getStringExtra("video_path");
        if (path != null) {
            video.setVideoURI(Uri.parse(path));
            video.start();
        }
    }
}
