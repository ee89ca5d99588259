/*
 * Declares no members, so implementing it only tags a type.
 */
package sam.resolvers

interface SamResolverMarker
