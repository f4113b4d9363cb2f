/*
 * Holds the reply to a bet call: a status code, error text and a Model with a coin amount, a
 * boolean result and a Mutiple that pairs a string key with an int multiplier. Model and Mutiple
 * are inner, not static, classes, so each needs an enclosing BetResponse to be created, and,
 * unlike ApiResponse, none of these types is Serializable.
 */
package app.client.data.model;

public class BetResponse {

    private Model model;
    private int statuscode;

    private String error;


    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }


    public void setError(String error) {
        this.error = error;
    }


    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    /**
     * Payload; coin is an int, so amounts are limited to the int range.
     */
    public class Model {

        private Mutiple mutiple;
        private int coin;
        private boolean result;


        public Mutiple getMutiple() {
            return mutiple;
        }

        public int getCoin() {
            return coin;
        }

        /**
         * Named with get rather than is; tools that expect isResult for a boolean will not pick up
         * this getter.
         */
        public boolean getResult() {
            return result;
        }



        public void setMutiple(Mutiple mutiple) {
            this.mutiple = mutiple;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

    }

    /**
     * Key string paired with an int multiplier.
     */
    public class Mutiple {

        private String key;
        private int mutiple;


        public String getKey() {
            return key;
        }

        public int getMutiple() {
            return mutiple;
        }



        public void setKey(String key) {
            this.key = key;
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
        }

    }
}
