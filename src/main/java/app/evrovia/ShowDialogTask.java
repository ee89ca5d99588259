package app.evrovia;

// Shows the host's dialog for the given message
public final class ShowDialogTask implements Runnable {

    public final com.nirvana.tools.operation.i_2 host;
    public final String message;

    @Override
    public void run() {
        // Must run on the UI thread because it shows a dialog.
        host.a(message).show();
    }

    public ShowDialogTask(com.nirvana.tools.operation.i_2 host, String message) {
        this.host = host;
        this.message = message;
    }
}
