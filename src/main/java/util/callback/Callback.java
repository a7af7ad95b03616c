package util.callback;

public interface Callback {

    public void onResult(Object result);
}
