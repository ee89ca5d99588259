package com.zy.gamlib.base.utils.request;

/**
 * Lets only one request run at a time; each start hands out a ticket that must be
 * presented to complete or release the request.
 */
public final class SingleFlightRequestGate {

    public static final class Ticket {
        public final SingleFlightRequestGate gate;
        // When the ticket was handed out, on the elapsed-realtime clock; isExpired measures from it.
        public final long startedAt = android.os.SystemClock.elapsedRealtime();

        public Ticket(SingleFlightRequestGate gate) {
            this.gate = gate;
        }
    }

    public enum State {
        IDLE,
        RUNNING,
        COMPLETED
    }

    public State state = State.IDLE;

    public Ticket activeTicket;

    // A ticket held longer than this is treated as lost (its callback never came back).
    public static final long EXPIRE_AFTER_MS = 30_000L;

    public synchronized Ticket tryStart() {
        if (state != State.IDLE) return null;
        activeTicket = new Ticket(this);
        state = State.RUNNING;
        return activeTicket;
    }

    public final boolean isRunning(Ticket ticket) {
        return ticket != null && ticket.gate == this && state == State.RUNNING && activeTicket == ticket;
    }

    public synchronized boolean isRunningSynchronized(Ticket ticket) {
        return isRunning(ticket);
    }

    public synchronized boolean isCompleted(Ticket ticket) {
        return ticket != null && ticket.gate == this && state == State.COMPLETED && activeTicket == ticket;
    }

    public synchronized boolean markCompleted(Ticket ticket) {
        if (!isRunning(ticket)) return false;
        state = State.COMPLETED;
        return true;
    }

    public synchronized boolean runIfRunning(Ticket ticket, Runnable runnable) {
        if (!isRunning(ticket)) return false;
        runnable.run();
        state = State.COMPLETED;
        return true;
    }

    public synchronized boolean releaseIfRunning(Ticket ticket) {
        if (!isRunning(ticket)) return false;
        activeTicket = null;
        state = State.IDLE;
        return true;
    }

    // Releases the active ticket whether it is still running or already completed.
    public synchronized boolean release(Ticket ticket) {
        if (ticket == null || ticket.gate != this || state == State.IDLE || activeTicket != ticket) return false;
        activeTicket = null;
        state = State.IDLE;
        return true;
    }

    // True when this ticket is still the active one and has been held longer than EXPIRE_AFTER_MS.
    public synchronized boolean isExpired(Ticket ticket) {
        if (ticket == null || ticket.gate != this || state == State.IDLE || activeTicket != ticket) return false;
        return android.os.SystemClock.elapsedRealtime() - ticket.startedAt > EXPIRE_AFTER_MS;
    }
}
