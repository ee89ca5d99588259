/*
 * Holds a reply with a list of interview questions; each Interview carries an id, a separate
 * question id, the question text and a content string, all filled by Gson from annotated keys.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InterviewBean extends BaseResponse<InterviewBean> {

    /**
     * Null when the key is absent, since the field has no initializer.
     */
    @SerializedName("interviewQuestions")
    private List<Interview> interviewQuestions;


    public List<Interview> getInterviewQuestions() {
        return interviewQuestions;
    }

    public void setInterviewQuestions(List<Interview> interviewQuestions) {
        this.interviewQuestions = interviewQuestions;
    }

    public static class Interview implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private int id;
        /**
         * Reads the key questionsId into questionId; renaming the field is harmless, but editing
         * the annotation changes which key is read.
         */
        @SerializedName("questionsId")
        private int questionId;
        @SerializedName("questions")
        private String questions;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestions() {
            return questions;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        /**
         * Prints under the label InterviewAsk and leaves out id, so two entries that differ only
         * in id print the same.
         */
        @Override
        public String toString() {
            return "InterviewAsk{" +
                    "questionId=" + questionId +
                    ", questions='" + questions + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
