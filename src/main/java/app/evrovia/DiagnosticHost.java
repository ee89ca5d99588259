package app.evrovia;

// Bridge interface for diagnostic dialog host
public interface DiagnosticHost {

}
