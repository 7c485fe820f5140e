package com.renrovio.organish.models.quiz;

import java.util.ArrayList;

/**
 * One question of the quiz asset with its options and the text of the right option.
 */
public class QuizModel {
    private final String question;
    private final ArrayList<String> options;
    /**
     * Holds the right option's text, not its index; editing that option's text means editing
     * answer too.
     */
    private final String answer;

    public QuizModel(String question, ArrayList<String> options, String answer) {
        this.question = question;
        this.options = options;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }
}
