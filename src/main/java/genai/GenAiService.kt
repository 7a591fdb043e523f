package genai

/**
 * The on-device generative AI service that the voice-powered invoice feature binds to. The app's
 * graph provides none (SolroVikStore receives an empty Optional), so it has no members yet.
 */
interface GenAiService
