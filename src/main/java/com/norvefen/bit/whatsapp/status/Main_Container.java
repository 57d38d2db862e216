/*
 * Loads a numbered text asset, chosen by the "position" extra, into a list of lines and shows one
 * line at a time, starting from a random even index. Next and previous buttons step two lines at a
 * time, wrapping at both ends, and keep a page label in step with the shown line. Other buttons
 * copy or share the shown text, rate the app or close the screen. Ads come from the application's
 * Admanager: a banner and full-page ad on creation, another full-page ad on the back button, and
 * more through a press counter on navigation. The onCreate order matters: init creates the views
 * and the list before getData fills it and the start line is drawn.
 */
package com.norvefen.bit.whatsapp.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.norvefen.bit.admanager.AdApplication;
import com.norvefen.bit.admanager.Admanager;
import com.norvefen.bit.admanager.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows one status line at a time from an asset file. strLines holds every line of the file, and
 * navigation moves two lines per page, so the page total is strLines.size() / 2. Page p shows line
 * 2p; line 0 is the file's heading.
 */
public class Main_Container extends AppCompatActivity
        implements View.OnClickListener, Animation.AnimationListener {

    /**
     * Reused by the read loop in getData to hold each line as it is read.
     */
    private String line = "";
    private TextView tvText, tvTitle;
    /**
     * index is the asset file number from the "position" extra; pagenumber is the value shown in
     * the pageNum label.
     */
    private int index, pagenumber = 0;
    private BufferedReader bfr;
    private Random random;
    /**
     * Position in strLines of the line now on screen; navigation keeps it even when it moves
     * normally.
     */
    private int currMessage = 1;
    private ImageButton next, back, tvcopy, tvshare,previous,rate;
    private TextView tvlist, tv_total, pageNum;
    private List<String> strLines;
    private Animation slideInRight, slideInLeft, bottomToCenter,leftToRight,rightToLeft;
    /**
     * Counts next and previous presses; showAdviaCounter reads and advances it.
     */
    int adCounter = 0;
    Admanager admanager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.containt_layout);


        // init must run first, since the listener calls below and getData use the views and the
        // list it creates.
        init();
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        tvlist.setOnClickListener(this);
        tvcopy.setOnClickListener(this);
        tvshare.setOnClickListener(this);
        previous.setOnClickListener(this);
        rate.setOnClickListener(this);
        slideInRight.setAnimationListener(this);
        slideInLeft.setAnimationListener(this);
        rightToLeft.setAnimationListener(this);
        leftToRight.setAnimationListener(this);


        bottomToCenter.setAnimationListener(this);
        tvTitle.setText(getIntent().getStringExtra("value"));
        tvlist.setText(getIntent().getStringExtra("list"));
        index = getIntent().getIntExtra("position", 0);
        tvText.setText(getData());

        random = new Random();
        // Picks an even start index from 2, page 1, to about the middle of the lines. For example,
        // with 21 lines nextInt(10) + 1 gives 1 to 10, and 7 is bumped to 8. An empty file makes
        // nextInt(0) throw.
        currMessage = random.nextInt(strLines.size() / 2) + 1;
        if (currMessage % 2 != 0) {
            currMessage++;
        }
        // The shown line is labelled with its own page, and navigation continues from it.
        pagenumber = currMessage / 2;
        pageNum.setText(String.valueOf(pagenumber));
        tvText.setText(strLines.get(currMessage));


        // admanager object for loading banner and full page ads on this page
        admanager = ((AdApplication)getApplication()).getAdmanager();
        admanager.initAdmobAppId(getString(R.string.app_id));
        admanager.loadAds(this,null,getString(R.string.banner_id),getString(R.string.fullpage_id));
    }

    private String getData() {
        String temp = "";

        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Files are looked up as hindistatus/<index>.txt. Numbers below 10 are decoded as
            // UTF-16 and all others as UTF-8, so a file stored in the other encoding reads as
            // garbled text.
            InputStream is = getAssets().open("hindistatus/" + index + ".txt");
            if (index<10){
                bfr = new BufferedReader(new InputStreamReader(is, "UTF-16"));
            }else {
                bfr = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            }


            // Every line, the heading included, is appended to strLines; the list is never
            // cleared, so this runs once per activity.
            while ((line = bfr.readLine()) != null) {
                strLines.add(line);
            }
            temp = stringBuilder.toString();
            bfr.close();
            // The total shown is half the line count rounded down, for example 21 lines gives 10
            // pages.
            tv_total.setText(String.valueOf(strLines.size() / 2));

        } catch (Exception e) {
            // A missing or unreadable asset only prints the stack trace, which leaves tv_total
            // unset and strLines holding whatever was read before the failure.
            e.printStackTrace();
        }

        return temp;
    }

    private void init() {


        slideInRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slideInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        bottomToCenter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottomtocenterback);
        leftToRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        rightToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_toleft);


        next = (ImageButton) findViewById(R.id.next);
        tvlist = (TextView) findViewById(R.id.tvlist);
        tvcopy = (ImageButton) findViewById(R.id.tvcopy);
        tvshare = (ImageButton) findViewById(R.id.tvshare);
        back = (ImageButton) findViewById(R.id.backbtn);
        rate= (ImageButton) findViewById(R.id.rate);
        previous = (ImageButton) findViewById(R.id.previous);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvText = (TextView) findViewById(R.id.tvText);
        tv_total = (TextView) findViewById(R.id.tv_total);
        pageNum = (TextView) findViewById(R.id.pageNum);

        // The entry animations start here, before any listener is attached in onCreate, so this
        // activity is not told when these first runs start or end.
        next.startAnimation(rightToLeft);
        previous.startAnimation(leftToRight);
        rate.startAnimation(bottomToCenter);
        tvcopy.startAnimation(bottomToCenter);
        tvshare.startAnimation(bottomToCenter);


        strLines = new ArrayList<String>();


    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and applies slide_in_right to the entering
        // screen and push_up_out to the leaving one.
        overridePendingTransition(R.anim.slide_in_right, R.anim.push_up_out);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            case R.id.backbtn:


                // Requests a full-page ad before closing; only the full-page id is passed this
                // time.
                admanager.loadAds(this,null,null,getString(R.string.fullpage_id));
                finish();
                break;


            case R.id.previous:
                showAdviaCounter();

                // Any exception here, such as an index past the list, is only printed, and the
                // click ends with whatever state was already changed.
                try {
                    // Past page 1 this steps back two lines, for example from index 4 to 2, and
                    // decrements the page number.
                    if (currMessage > 2) {
                        currMessage -= 1;
                        if (currMessage==0){
                            currMessage--;
                            pagenumber=++currMessage;
                        }
                        currMessage--;
                        tvText.setText(strLines.get(currMessage));
                        tvText.startAnimation(slideInLeft);
                        pageNum.setText(String.valueOf(--pagenumber));

                    }else {

                        // On page 1 nothing is redrawn. Only the indices are moved past the end of
                        // the list, so the next press shows the last page.
                        currMessage = strLines.size() +1;
                        pagenumber=strLines.size()/2+1;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;


            // From the last page, a press only resets both counters to 0 without redrawing. For 21
            // lines the last page is index 20, page 10, where 20 >= 20 and 10 > 9, so the indices
            // go back to 0 and the next press shows index 2 as page 1.
            case R.id.next:
                showAdviaCounter();

                try {
                    if (currMessage >= strLines.size() - 1 && pagenumber >  strLines.size()/2-1){
                        currMessage=0;
                        pagenumber=0;
                    }else {
                        currMessage++;
                        pageNum.setText(String.valueOf(++pagenumber));
                        tvText.setText(strLines.get(++currMessage));
                        tvText.startAnimation(slideInRight);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;



            case R.id.rate:
                Utils.rateThisApp(this);
                break;


            case R.id.tvcopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the shown line followed by " via " and the app name.
                clipboard.setText(tvText.getText() + " via " + getString(R.string.app_name));
                Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;


            case R.id.tvshare:
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                share.putExtra(Intent.EXTRA_TEXT, tvText.getText() + " via " + Utils.getAppLink(this));
                // ACTION_SEND with text/plain lets any app that takes plain text receive the line
                // and the app link.
                share.setType("text/plain");
                startActivity(share);
                break;


            case R.id.tvlist:
                // Only closes this activity; unlike the back button, it asks for no ad.
                finish();
                break;


        }
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    private void showAdviaCounter() {
        // Because the test runs before the increment, presses 1, 11, 21 and so on load an ad, when
        // the counter is 0, 10 and 20.
        if (adCounter++ % 10 == 0) {
            // load a full page ad on every 10th status page change
            admanager.loadAds(this, null, null, getString(R.string.fullpage_id));
        }
    }


}
