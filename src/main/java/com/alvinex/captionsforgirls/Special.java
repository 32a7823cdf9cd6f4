package com.alvinex.captionsforgirls;

/**
 * The same "Talk with Developer" screen as Feedback, under the name that NextActivity and the
 * caption screens open.
 */
public class Special extends Feedback {
}
