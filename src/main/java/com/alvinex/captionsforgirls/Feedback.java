/*
 * The "Talk with Developer" screen: the message typed here goes to an e-mail app, addressed to the
 * developer. An empty message sends nothing.
 */
package com.alvinex.captionsforgirls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Feedback extends AppCompatActivity {
    /**
     * Kept as a field so the click listener reads the text at tap time rather than at onCreate.
     */
    private EditText message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        message = findViewById(R.id.message);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() makes a message of only spaces count as empty, which FeedbackTest checks
                // by sending three spaces.
                String text = message.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto Uri resolves only to apps handling that scheme; the
                // subject is the app name and the body is the trimmed text.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:developer@example.com"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // With no app for the mailto intent, startActivity throws
                // ActivityNotFoundException, which the catch turns into a short toast.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No e-mail app found.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
