package o;

/**
 * Immutable pair of question counts, total and answered, with value-based equality and hashing.
 */
public final class CompletedQuestionData {
    public final int totalNumberOfAnsweredQuestion;
    public final int totalNumberOfQuestion;

    /**
     * The total comes first and the answered count second, the reverse of the field declarations,
     * so swapped arguments compile silently.
     */
    public CompletedQuestionData(int totalNumberOfQuestion, int totalNumberOfAnsweredQuestion) {
        this.totalNumberOfQuestion = totalNumberOfQuestion;
        this.totalNumberOfAnsweredQuestion = totalNumberOfAnsweredQuestion;
    }

    @Override
    public final String toString() {
        int total = this.totalNumberOfQuestion;
        int answered = this.totalNumberOfAnsweredQuestion;
        StringBuilder stringBuilder = new StringBuilder("CompletedQuestionData(totalNumberOfQuestion=");
        stringBuilder.append(total);
        stringBuilder.append(", totalNumberOfAnsweredQuestion=");
        stringBuilder.append(answered);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 5 total and 3 answered hash to 5 × 31 + 3
        // = 158.
        return (Integer.hashCode(this.totalNumberOfQuestion) * 31) + Integer.hashCode(this.totalNumberOfAnsweredQuestion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompletedQuestionData)) {
                return false;
            }
            CompletedQuestionData other = (CompletedQuestionData) obj;
            // Equal only when both counts match; the same object passes through the outer check
            // straight to true.
            if (!(this.totalNumberOfQuestion == other.totalNumberOfQuestion && this.totalNumberOfAnsweredQuestion == other.totalNumberOfAnsweredQuestion)) {
                return false;
            }
        }
        return true;
    }
}
